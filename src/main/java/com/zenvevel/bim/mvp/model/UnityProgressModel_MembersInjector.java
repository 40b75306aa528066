/*
 * Sets mGson and mApplication on a UnityProgressModel that already exists. injectMembers fetches
 * one value from each provider per call and hands it to the matching static setter. The model's
 * factory calls those same setters without going through injectMembers.
 */
package com.zenvevel.bim.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnityProgressModel_MembersInjector implements MembersInjector<UnityProgressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnityProgressModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UnityProgressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnityProgressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UnityProgressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write with no check, so calling it again overwrites the previous Gson.
   */
  public static void injectMGson(UnityProgressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UnityProgressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
