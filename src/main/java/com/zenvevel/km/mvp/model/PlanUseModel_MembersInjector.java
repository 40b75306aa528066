/*
 * Fills the Gson and Application fields on an existing PlanUseModel from two stored providers.
 * PlanUseModel_Factory reuses the static setters below after it calls the constructor.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanUseModel_MembersInjector implements MembersInjector<PlanUseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanUseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanUseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanUseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlanUseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the field directly with no null check, so a null argument leaves mGson null.
  public static void injectMGson(PlanUseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlanUseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
