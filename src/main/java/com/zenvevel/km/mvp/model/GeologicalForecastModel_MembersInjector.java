/*
 * Assigns Gson and Application into an existing GeologicalForecastModel through direct field
 * writes, which requires those fields to be reachable from this package. injectMembers fetches one
 * value from each provider per call. The static helpers are what GeologicalForecastModel_Factory
 * uses right after construction.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeologicalForecastModel_MembersInjector implements MembersInjector<GeologicalForecastModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GeologicalForecastModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GeologicalForecastModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GeologicalForecastModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GeologicalForecastModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * There is no null check, and calling it again replaces the previous Gson.
   */
  public static void injectMGson(GeologicalForecastModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GeologicalForecastModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
