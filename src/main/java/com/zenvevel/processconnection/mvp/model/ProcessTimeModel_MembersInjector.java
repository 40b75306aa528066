/*
 * Fills the two injectable fields of an existing ProcessTimeModel, the Gson and the Application,
 * by pulling one value from each Provider and assigning it straight to the field.
 */
package com.zenvevel.processconnection.mvp.model;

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

  /**
   * Each provider is asked once per call, Gson first, so a provider that throws while resolving
   * Gson leaves mApplication untouched.
   */
  @Override
  public void injectMembers(ProcessTimeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null is stored as given and the field must
   * be reachable from this package.
   */
  public static void injectMGson(ProcessTimeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProcessTimeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
