/*
 * Sets the Gson and Application fields of a CostModel that already exists. injectMembers fetches a
 * Gson, then an Application, from its providers and passes each to a static setter. The setters
 * write the fields directly, which requires package access. CostModel_Factory calls these setters
 * after construction instead of using an injector instance.
 */
package com.zenvevel.assess.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostModel_MembersInjector implements MembersInjector<CostModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CostModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CostModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CostModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CostModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CostModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CostModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
