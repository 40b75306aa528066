/*
 * Sets the Gson and Application fields of a ProgramXcjModel that is already built, using two
 * providers kept since construction. ProgramXcjModel_Factory calls the static setters here right
 * after it constructs the object.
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
public final class ProgramXcjModel_MembersInjector implements MembersInjector<ProgramXcjModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgramXcjModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProgramXcjModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgramXcjModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProgramXcjModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProgramXcjModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Direct field write with no checks; any earlier value, including one set by injectMembers, is
  // replaced.
  public static void injectMApplication(ProgramXcjModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
