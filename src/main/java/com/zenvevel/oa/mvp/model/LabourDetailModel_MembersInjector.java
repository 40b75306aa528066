/*
 * Writes Gson and Application into the fields of an existing LabourDetailModel. injectMembers
 * fetches a value from each provider and passes it to its static setter. LabourDetailModel_Factory
 * also calls these setters just after construction.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabourDetailModel_MembersInjector implements MembersInjector<LabourDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LabourDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LabourDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LabourDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are asked on every call, Gson before Application.
   */
  @Override
  public void injectMembers(LabourDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson has to be visible from this package.
   */
  public static void injectMGson(LabourDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The argument is stored without any check, so a null value stays null.
   */
  public static void injectMApplication(LabourDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
