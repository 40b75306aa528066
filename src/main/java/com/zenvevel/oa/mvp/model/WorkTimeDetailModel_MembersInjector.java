/*
 * Completes a WorkTimeDetailModel by storing a Gson in mGson and an Application in mApplication.
 * injectMembers takes both values from providers kept since construction, while the static setters
 * let WorkTimeDetailModel_Factory perform the same writes directly.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTimeDetailModel_MembersInjector implements MembersInjector<WorkTimeDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkTimeDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkTimeDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkTimeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkTimeDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkTimeDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no null check. The field must remain visible from this package for this
   * class to compile.
   */
  public static void injectMApplication(WorkTimeDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
