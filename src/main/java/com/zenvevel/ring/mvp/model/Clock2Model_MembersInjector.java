/*
 * Fills the mGson and mApplication fields of an already built Clock2Model. injectMembers draws the
 * values from the stored providers. The static setters take values directly and are the same ones
 * Clock2Model_Factory calls after construction. The fields are written by direct assignment, so
 * they must be accessible from this package.
 */
package com.zenvevel.ring.mvp.model;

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
    // Each call fetches fresh values from both providers and overwrites whatever the fields held
    // before. Gson is always set first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is assigned as given, so passing null leaves the field null.
   */
  public static void injectMGson(Clock2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Clock2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
