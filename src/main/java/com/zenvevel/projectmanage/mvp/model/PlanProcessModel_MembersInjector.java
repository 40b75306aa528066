/*
 * Assigns Gson and Application to the mGson and mApplication fields of a PlanProcessModel after
 * the model has been built. It can pull both values from its own providers in injectMembers, or
 * take them as arguments through the static setters.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanProcessModel_MembersInjector implements MembersInjector<PlanProcessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanProcessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanProcessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanProcessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlanProcessModel instance) {
    // The two assignments are independent. Gson is set first, and each call fetches fresh provider
    // values and replaces any earlier field contents.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlanProcessModel instance, Gson mGson) {
    // Direct field write: this only works while mGson stays accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlanProcessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
