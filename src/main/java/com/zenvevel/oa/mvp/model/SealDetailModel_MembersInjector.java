/*
 * Writes mGson and mApplication into an existing SealDetailModel. The static setters serve
 * SealDetailModel_Factory after it constructs the object, and injectMembers serves callers holding
 * an instance, pulling one value from each Provider per call.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SealDetailModel_MembersInjector implements MembersInjector<SealDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SealDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SealDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SealDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Every call fetches fresh values from both Providers, and mGson is set before mApplication.
   */
  @Override
  public void injectMembers(SealDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SealDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the field as given, without checking the value.
   */
  public static void injectMApplication(SealDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
