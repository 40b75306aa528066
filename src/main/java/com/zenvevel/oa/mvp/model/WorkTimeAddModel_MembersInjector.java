/*
 * Sets the mGson and mApplication fields of a WorkTimeAddModel built elsewhere. Its two providers
 * are fixed at construction, and injectMembers reads both. WorkTimeAddModel_Factory uses the same
 * static setters after it constructs a model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTimeAddModel_MembersInjector implements MembersInjector<WorkTimeAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkTimeAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkTimeAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkTimeAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkTimeAddModel instance) {
    // Gson is written before Application. Calling injectMembers again re-queries both providers
    // and overwrites the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WorkTimeAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WorkTimeAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
