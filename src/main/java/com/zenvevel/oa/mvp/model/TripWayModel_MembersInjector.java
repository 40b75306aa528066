package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields on an existing TripWayModel. TripWayModel_Factory calls the
 * static setters after construction, while injectMembers pulls both values from the stored
 * providers.
 */
public final class TripWayModel_MembersInjector implements MembersInjector<TripWayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TripWayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TripWayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TripWayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TripWayModel instance) {
    // Sets Gson before Application. Each call asks both providers for a value, with no null check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TripWayModel instance, Gson mGson) {
    // Writes straight to the field, which must therefore stay visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TripWayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
