/*
 * Injects Gson and Application into the fields of a ProgramModel that already exists.
 * ProgramModel_Factory also calls the public static setters once it has built the instance.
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
public final class ProgramModel_MembersInjector implements MembersInjector<ProgramModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgramModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProgramModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgramModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProgramModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Plain field write, so the field must stay visible within this package for this to compile.
  public static void injectMGson(ProgramModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProgramModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
