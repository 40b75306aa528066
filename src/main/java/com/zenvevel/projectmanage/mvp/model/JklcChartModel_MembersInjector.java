/*
 * Assigns Gson and Application into a JklcChartModel that is already built. injectMembers reads
 * both providers and passes the values to the two static setters. JklcChartModel_Factory calls
 * those setters right after it constructs an instance.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcChartModel_MembersInjector implements MembersInjector<JklcChartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JklcChartModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JklcChartModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JklcChartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries Gson before Application on every call and overwrites both fields with the new values.
   */
  @Override
  public void injectMembers(JklcChartModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment, so JklcChartModel.mGson must be reachable in this package; null is stored
   * unchanged.
   */
  public static void injectMGson(JklcChartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same pattern for mApplication; it is independent of injectMGson.
   */
  public static void injectMApplication(JklcChartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
