/*
 * Sets the Gson and Application fields of a HandCopyModel that already exists. injectMembers pulls
 * one value from each stored provider and hands it to a static setter. HandCopyModel_Factory calls
 * the same setters after it constructs the model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandCopyModel_MembersInjector implements MembersInjector<HandCopyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandCopyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HandCopyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HandCopyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is fetched and assigned before Application, and both providers are asked again on every
   * call.
   */
  @Override
  public void injectMembers(HandCopyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must not be private to HandCopyModel.
   */
  public static void injectMGson(HandCopyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * A null application is stored as given, since no check is made here.
   */
  public static void injectMApplication(HandCopyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
