package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the Gson and Application fields of an existing UseMoneyModel. injectMembers takes the
 * values from stored providers, and the static setters here are also what UseMoneyModel_Factory
 * calls after construction.
 */
public final class UseMoneyModel_MembersInjector implements MembersInjector<UseMoneyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UseMoneyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UseMoneyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UseMoneyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UseMoneyModel instance) {
    // Gson first, then Application. Both providers are queried on every call, and their results
    // are stored without checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UseMoneyModel instance, Gson mGson) {
    // Assigns the field directly, so it must remain accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UseMoneyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
