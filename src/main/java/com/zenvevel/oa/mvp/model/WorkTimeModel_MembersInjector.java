/*
 * Assigns Gson and the Application into a WorkTimeModel that has already been built. injectMembers
 * takes one value from each provider and passes it to the static helpers. WorkTimeModel_Factory
 * also calls these helpers right after its constructor call.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTimeModel_MembersInjector implements MembersInjector<WorkTimeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkTimeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkTimeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WorkTimeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkTimeModel instance) {
    // Gson is set before the Application, and calling injectMembers again assigns both fields anew
    // from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write with no checks, so it depends on mGson being visible within this
   * package.
   */
  public static void injectMGson(WorkTimeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkTimeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
