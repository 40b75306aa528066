/*
 * Assigns the mGson and mApplication fields on an existing ClockModel. injectMembers takes one
 * value from each provider and passes it to the static setters. ClockModel_Factory calls those
 * same setters right after construction.
 */
package com.zenvevel.processconnection.mvp.model;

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
    // Both providers are read on every call, so injecting one instance twice can swap in different
    // Gson or Application objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ClockModel instance, Gson mGson) {
    // Direct field assignment, so the field must be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClockModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
