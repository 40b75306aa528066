/*
 * Assigns the Gson and Application dependencies to an existing ApplyManagementModel. injectMembers
 * reads both providers, Gson first and then Application, and passes each value to the matching
 * static setter. ApplyManagementModel_Factory also calls those setters right after construction.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyManagementModel_MembersInjector implements MembersInjector<ApplyManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyManagementModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ApplyManagementModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ApplyManagementModel instance) {
    // Each call reads both providers again, so injecting the same instance a second time
    // overwrites whatever values it held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ApplyManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ApplyManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
