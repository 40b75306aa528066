/*
 * Sets the Gson and Application fields on a ProcessRankModel that is already built. injectMembers
 * takes one value from each provider per call and passes it to the static setter.
 * ProcessRankModel_Factory also calls those setters right after construction.
 */
package com.zenvevel.ring.mvp.model;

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
    // Gson is assigned first, then Application. Running this twice on one instance overwrites both
    // fields with new provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProcessRankModel instance, Gson mGson) {
    // The field is assigned directly from this package, which requires ProcessRankModel not to
    // make it private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProcessRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
