/*
 * Writes Gson and Application into the matching fields of a constructed ProgramModel. These values
 * come either from this injector's two providers, via injectMembers, or from arguments passed
 * straight to the static setters, which the factory uses.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // The two providers are each read once per call, Gson first. Fields that were set before are
    // overwritten by the new values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProgramModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProgramModel instance, Application mApplication) {
    // Assigns the field directly, so it relies on mApplication being visible inside this package.
    instance.mApplication = mApplication;
  }
}
