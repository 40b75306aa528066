package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills in the Gson and Application fields of a TripWayAddModel that already exists.
 * TripWayAddModel_Factory reuses the static setters here after it has built the object.
 */
public final class TripWayAddModel_MembersInjector implements MembersInjector<TripWayAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TripWayAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TripWayAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TripWayAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TripWayAddModel instance) {
    // Order is Gson, then Application. Both providers are consulted on each call, and their
    // results are stored as returned.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TripWayAddModel instance, Gson mGson) {
    // Assigns the field directly, which requires it to be accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TripWayAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
