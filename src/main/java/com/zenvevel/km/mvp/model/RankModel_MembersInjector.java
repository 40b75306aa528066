/*
 * Sets the Gson and Application fields of a RankModel that already exists, using two stored
 * providers. RankModel_Factory calls the static setters itself after construction.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RankModel_MembersInjector implements MembersInjector<RankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RankModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Plain assignment, so the field must be reachable from this package; any earlier value is
  // replaced.
  public static void injectMApplication(RankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
