/*
 * Fills mGson and mApplication on an existing Progress2Model from two stored providers.
 * Progress2Model_Factory uses the static setters after construction.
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
public final class Progress2Model_MembersInjector implements MembersInjector<Progress2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Progress2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Progress2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Progress2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Progress2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes straight to the field, so the field has to be accessible from this package.
  public static void injectMGson(Progress2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // The same direct assignment for the Application field, with no null check.
  public static void injectMApplication(Progress2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
