/*
 * Fills in the mGson and mApplication fields of an existing LiveRingModel. injectMembers takes
 * values from the two stored providers. The static setters accept values directly and are also
 * invoked by LiveRingModel_Factory immediately after construction. Since the fields are assigned
 * directly, they must be visible to code in this package.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRingModel_MembersInjector implements MembersInjector<LiveRingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveRingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveRingModel instance) {
    // Every call fetches new values from both providers and overwrites the fields, with Gson
    // assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The argument is stored without any check, so passing null leaves mGson null.
   */
  public static void injectMGson(LiveRingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveRingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
