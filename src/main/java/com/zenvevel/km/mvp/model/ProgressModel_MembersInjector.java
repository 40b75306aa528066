/*
 * Injects a Gson and an Application into the fields of a ProgressModel that has already been
 * created, taking each from a provider stored at construction. ProgressModel_Factory calls the
 * static setters directly.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressModel_MembersInjector implements MembersInjector<ProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProgressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProgressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment with no null check, to a field that must be visible within this package.
  public static void injectMGson(ProgressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProgressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
