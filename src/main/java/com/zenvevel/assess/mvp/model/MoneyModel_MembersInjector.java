/*
 * Injects Gson and Application into a MoneyModel that already exists. injectMembers resolves the
 * Gson provider, then the Application provider, and passes each value to a static setter. The
 * setters assign the fields directly, so those fields must be reachable from this package.
 * MoneyModel_Factory calls the same setters right after the constructor.
 */
package com.zenvevel.assess.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoneyModel_MembersInjector implements MembersInjector<MoneyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoneyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MoneyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MoneyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MoneyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MoneyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MoneyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
