/*
 * Writes Gson and Application values into an existing LocationSearchModel's mGson and mApplication
 * fields. injectMembers takes one value from each stored provider and passes it to the matching
 * static setter. LocationSearchModel_Factory calls those setters directly after construction.
 */
package com.zenvevel.common.view.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSearchModel_MembersInjector implements MembersInjector<LocationSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LocationSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
   }

  @Override
  public void injectMembers(LocationSearchModel instance) {
    // Gson is assigned before Application. Each call overwrites the fields, so a second injection
    // replaces both values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LocationSearchModel instance, Gson mGson) {
    // This direct write needs mGson to be visible within this package; making it private would
    // break this line.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationSearchModel instance, Application mApplication) {
    // Like mGson, mApplication must stay accessible from this package.
    instance.mApplication = mApplication;
  }
}
