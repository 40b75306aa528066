package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects Gson and Application into an already built TripWayDetailModel. Values come either from
 * this object's providers via injectMembers or from arguments to the static setters, which
 * TripWayDetailModel_Factory calls.
 */
public final class TripWayDetailModel_MembersInjector implements MembersInjector<TripWayDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TripWayDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TripWayDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TripWayDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TripWayDetailModel instance) {
    // Gson goes in first, then Application. A value is requested from each provider per call and
    // is stored unchecked.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TripWayDetailModel instance, Gson mGson) {
    // Direct field assignment, so the field must remain reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TripWayDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
