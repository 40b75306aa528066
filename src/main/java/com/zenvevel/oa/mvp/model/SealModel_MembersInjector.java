/*
 * Sets mGson and mApplication on a SealModel that is already built. SealModel_Factory uses the
 * static setters right after construction; injectMembers draws from the two Providers stored by
 * create or the constructor.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SealModel_MembersInjector implements MembersInjector<SealModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SealModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SealModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SealModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Values are requested from the Providers on each call rather than cached, with Gson assigned
   * first.
   */
  @Override
  public void injectMembers(SealModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SealModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * No null check, so whatever is passed is stored.
   */
  public static void injectMApplication(SealModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
