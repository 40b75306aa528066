/*
 * Sets the mGson and mApplication fields of a LenRankModel that already exists. injectMembers
 * reads one value from each provider and hands it to the static setters. LenRankModel_Factory
 * calls the same setters directly after its constructor call.
 */
package com.zenvevel.processconnection.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LenRankModel_MembersInjector implements MembersInjector<LenRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LenRankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LenRankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LenRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LenRankModel instance) {
    // Providers are read on every call, so a second injection of the same instance may replace
    // both fields with other objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LenRankModel instance, Gson mGson) {
    // Assigns the field directly, which requires it to be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LenRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
