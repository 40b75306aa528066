/*
 * Sets the Gson and Application fields on a SprayRankMonthModel that already exists. injectMembers
 * asks each provider for one value per call and hands it to the static setter.
 * SprayRankMonthModel_Factory calls the same setters right after construction.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SprayRankMonthModel_MembersInjector implements MembersInjector<SprayRankMonthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SprayRankMonthModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SprayRankMonthModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SprayRankMonthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SprayRankMonthModel instance) {
    // Gson is assigned before Application. A second call on the same instance overwrites both
    // fields with the providers' new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SprayRankMonthModel instance, Gson mGson) {
    // The field is assigned directly from this package, so it cannot be private in
    // SprayRankMonthModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SprayRankMonthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
