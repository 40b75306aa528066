/*
 * Writes the Gson and Application fields into an existing ProcessLoopModel. injectMembers asks
 * each provider for one value per call and passes it to the matching static setter.
 * ProcessLoopModel_Factory calls the same setters right after construction.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessLoopModel_MembersInjector implements MembersInjector<ProcessLoopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessLoopModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProcessLoopModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessLoopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProcessLoopModel instance) {
    // Gson goes in before Application. Repeating the call on one instance replaces both fields
    // with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProcessLoopModel instance, Gson mGson) {
    // The field is assigned directly from this package, so ProcessLoopModel cannot declare it
    // private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProcessLoopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
