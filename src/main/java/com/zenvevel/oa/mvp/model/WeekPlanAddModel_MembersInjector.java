/*
 * Writes a Gson and an Application into an existing WeekPlanAddModel's mGson and mApplication
 * fields. The values come from providers stored at construction. The static setters are shared
 * with WeekPlanAddModel_Factory, which calls them directly after building a model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekPlanAddModel_MembersInjector implements MembersInjector<WeekPlanAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeekPlanAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeekPlanAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeekPlanAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeekPlanAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WeekPlanAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any earlier value without a null check. The field needs package-level visibility
   * for this write to compile.
   */
  public static void injectMApplication(WeekPlanAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
