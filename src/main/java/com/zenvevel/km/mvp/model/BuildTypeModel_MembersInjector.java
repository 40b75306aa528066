/*
 * Fills in the Gson and Application fields of an already built BuildTypeModel by assigning them
 * directly. That only works while those fields are visible to this package. injectMembers asks
 * each provider for a value on every call. The static inject methods let BuildTypeModel_Factory
 * set a field from a value it already holds.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildTypeModel_MembersInjector implements MembersInjector<BuildTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuildTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuildTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuildTypeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This overwrites any earlier value, and a null argument is stored as it is.
   */
  public static void injectMGson(BuildTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuildTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
