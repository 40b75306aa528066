/*
 * Fills the mGson and mApplication fields of a Clock2Model that is already constructed.
 * injectMembers reads one value from each provider and assigns it through the static setters.
 * Clock2Model_Factory also calls those setters directly after its constructor call.
 */
package com.zenvevel.processconnection.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Clock2Model_MembersInjector implements MembersInjector<Clock2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Clock2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Clock2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Clock2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Clock2Model instance) {
    // Each call reads both providers afresh, so injecting the same instance twice may replace its
    // fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(Clock2Model instance, Gson mGson) {
    // Writes the field directly, so the field must be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(Clock2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
