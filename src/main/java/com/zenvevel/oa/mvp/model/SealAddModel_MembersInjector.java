/*
 * Injects mGson and mApplication into a SealAddModel that already exists. SealAddModel_Factory
 * calls the static setters directly after construction, while injectMembers draws one value from
 * each held Provider per call and assigns them in order: Gson first, then Application.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SealAddModel_MembersInjector implements MembersInjector<SealAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SealAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SealAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SealAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SealAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no checks, so whatever value is passed in, null included, is stored as
   * given.
   */
  public static void injectMGson(SealAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SealAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
