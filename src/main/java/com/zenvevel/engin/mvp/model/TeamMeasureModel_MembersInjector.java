/*
 * Sets the Gson and Application fields of a TeamMeasureModel that is already built.
 * injectMembers() gets one value from each provider and passes it to the two static setters.
 * TeamMeasureModel_Factory.get() calls those setters right after construction.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMeasureModel_MembersInjector implements MembersInjector<TeamMeasureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamMeasureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TeamMeasureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TeamMeasureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TeamMeasureModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TeamMeasureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites the field with the given Application. A null argument is stored unchanged.
   */
  public static void injectMApplication(TeamMeasureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
