/*
 * Sets the Gson and Application fields on a ZDModel that has already been constructed.
 * injectMembers fetches one value per provider per call. ZDModel_Factory reuses the static helpers
 * after its own constructor call.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZDModel_MembersInjector implements MembersInjector<ZDModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZDModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZDModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ZDModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ZDModel instance) {
    // Gson is written before the Application, and running this again replaces both with the
    // current provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no checks; it needs mGson to be visible in this package.
   */
  public static void injectMGson(ZDModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ZDModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
