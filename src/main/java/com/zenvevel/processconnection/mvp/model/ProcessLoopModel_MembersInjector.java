/*
 * Assigns the mGson and mApplication fields of an existing ProcessLoopModel. injectMembers reads
 * one value from each provider and hands it to the static setters. ProcessLoopModel_Factory also
 * calls those setters right after construction.
 */
package com.zenvevel.processconnection.mvp.model;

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
    // The providers are read anew each call, so injecting the same instance again can replace its
    // Gson and Application references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProcessLoopModel instance, Gson mGson) {
    // Direct field assignment, so the field must be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProcessLoopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
