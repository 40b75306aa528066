/*
 * Injects mGson and mApplication into a WeekPlanModel that already exists. injectMembers takes one
 * value from each provider kept in its final fields and passes it to a static setter.
 * WeekPlanModel_Factory calls those setters too.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekPlanModel_MembersInjector implements MembersInjector<WeekPlanModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeekPlanModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeekPlanModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeekPlanModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeekPlanModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment. The field has to stay reachable from this package, and a null Gson is
   * stored as given.
   */
  public static void injectMGson(WeekPlanModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WeekPlanModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
