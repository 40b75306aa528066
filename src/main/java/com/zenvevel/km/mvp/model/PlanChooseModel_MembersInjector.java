/*
 * Writes Gson and Application into an existing PlanChooseModel's fields directly, which depends on
 * those fields being accessible inside this package. injectMembers fetches a new value from each
 * provider on every call. PlanChooseModel_Factory calls the static setters just after
 * construction.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanChooseModel_MembersInjector implements MembersInjector<PlanChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanChooseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanChooseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlanChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlanChooseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This replaces any previous value and accepts null without complaint.
   */
  public static void injectMGson(PlanChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlanChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
