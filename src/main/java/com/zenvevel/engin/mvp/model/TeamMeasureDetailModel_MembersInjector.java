/*
 * Fills mGson and mApplication on an existing TeamMeasureDetailModel. injectMembers() reads one
 * value from each provider and passes it to the two static setters. The factory calls the same
 * setters directly after construction.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMeasureDetailModel_MembersInjector implements MembersInjector<TeamMeasureDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamMeasureDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamMeasureDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamMeasureDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeamMeasureDetailModel instance) {
    // Both providers are queried on every injection, so repeated injection replaces the fields
    // each time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment that replaces the current Gson. A null argument is kept as given.
   */
  public static void injectMGson(TeamMeasureDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TeamMeasureDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
