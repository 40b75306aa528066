/*
 * Injects Gson and Application into a ProgressAddRoadbedModel that has already been constructed.
 * injectMembers() pulls a value from each provider on every call and delegates to the static
 * setters, which the factory also uses directly.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressAddRoadbedModel_MembersInjector implements MembersInjector<ProgressAddRoadbedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressAddRoadbedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProgressAddRoadbedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProgressAddRoadbedModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProgressAddRoadbedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private in the model.
   */
  public static void injectMGson(ProgressAddRoadbedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProgressAddRoadbedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
