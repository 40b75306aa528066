/*
 * Fills the Gson and Application fields of an existing HandApprovalModel from two providers.
 * injectMembers takes one value from each provider and passes it to the matching static setter. A
 * factory can also call those setters directly once it has built the model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandApprovalModel_MembersInjector implements MembersInjector<HandApprovalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandApprovalModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HandApprovalModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HandApprovalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() on both providers on every call, Gson first and then Application, so any reuse of
   * values depends on the providers.
   */
  @Override
  public void injectMembers(HandApprovalModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must stay visible from this package; a null argument is
   * stored as given.
   */
  public static void injectMGson(HandApprovalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Like injectMGson, this may be called without an injector instance, for example right after a
   * constructor call.
   */
  public static void injectMApplication(HandApprovalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
