/*
 * Fills the two field dependencies of an AssessCostModel that already exists. injectMembers reads
 * the Gson provider, then the Application provider, and hands each value to a static setter. Those
 * setters write mGson and mApplication directly, so both fields must be visible within this
 * package. The factory calls the same setters right after the constructor.
 */
package com.zenvevel.assess.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessCostModel_MembersInjector implements MembersInjector<AssessCostModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssessCostModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AssessCostModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AssessCostModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AssessCostModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AssessCostModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AssessCostModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
