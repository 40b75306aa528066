/*
 * Assigns the mGson and mApplication fields of an existing ClockModel. Values come either from the
 * providers held here, via injectMembers, or are passed straight to the static setters that
 * ClockModel_Factory uses after construction. Because assignment is direct, those fields need
 * package-level or wider access.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockModel_MembersInjector implements MembersInjector<ClockModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClockModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClockModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClockModel instance) {
    // Both providers are queried on every call, and the results replace any earlier field values,
    // Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The setter does no checking, so whatever is passed, null included, is stored.
   */
  public static void injectMGson(ClockModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClockModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
