/*
 * Sets the mGson and mApplication fields of a ProcessRankModel that is already constructed.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * ProcessRankModel_Factory calls the same setters directly after its constructor call.
 */
package com.zenvevel.processconnection.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessRankModel_MembersInjector implements MembersInjector<ProcessRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessRankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProcessRankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProcessRankModel instance) {
    // Each call reads both providers, so a second injection of one instance may replace both
    // fields with other objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProcessRankModel instance, Gson mGson) {
    // Assigns the field directly, which requires it to be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProcessRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
