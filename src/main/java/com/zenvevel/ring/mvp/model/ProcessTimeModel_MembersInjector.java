/*
 * Assigns the Gson and Application fields of an existing ProcessTimeModel. injectMembers requests
 * one value from each provider per call and hands it to the matching static setter.
 * ProcessTimeModel_Factory calls these same setters right after construction.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessTimeModel_MembersInjector implements MembersInjector<ProcessTimeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessTimeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProcessTimeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessTimeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProcessTimeModel instance) {
    // Gson is written ahead of Application. Another call on the same instance swaps in fresh
    // values from both providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProcessTimeModel instance, Gson mGson) {
    // The field is assigned directly from this package, so it must not be private in
    // ProcessTimeModel.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProcessTimeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
