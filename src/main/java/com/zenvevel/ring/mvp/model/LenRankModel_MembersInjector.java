/*
 * Populates the mGson and mApplication fields of an already constructed LenRankModel.
 * injectMembers reads both values from the providers held here. The static setters take values
 * directly and are the same calls LenRankModel_Factory makes after building a model. Direct
 * assignment means those fields must be accessible from this package.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LenRankModel_MembersInjector implements MembersInjector<LenRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LenRankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LenRankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LenRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LenRankModel instance) {
    // Each invocation queries both providers anew and overwrites the existing fields, setting Gson
    // first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made, so a null argument is stored as is.
   */
  public static void injectMGson(LenRankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LenRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
