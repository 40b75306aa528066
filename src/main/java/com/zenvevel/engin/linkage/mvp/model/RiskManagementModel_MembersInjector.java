/*
 * Assigns Gson and Application into a RiskManagementModel's fields. injectMembers reads both
 * providers on each call, in that order. The static setters are shared with
 * RiskManagementModel_Factory, so both paths write the same fields.
 */
package com.zenvevel.engin.linkage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskManagementModel_MembersInjector implements MembersInjector<RiskManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RiskManagementModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RiskManagementModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RiskManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RiskManagementModel instance) {
    // Calling injectMembers twice replaces both fields with whatever the providers return the
    // second time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RiskManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment that overwrites any earlier value.
   */
  public static void injectMApplication(RiskManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
