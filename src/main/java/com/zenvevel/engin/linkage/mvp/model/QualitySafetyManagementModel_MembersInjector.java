/*
 * Sets the Gson and Application fields on an existing QualitySafetyManagementModel. The factory
 * calls the static injectMGson and injectMApplication directly after construction. injectMembers
 * does the same work with the providers held here, for an instance built elsewhere.
 */
package com.zenvevel.engin.linkage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualitySafetyManagementModel_MembersInjector implements MembersInjector<QualitySafetyManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QualitySafetyManagementModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QualitySafetyManagementModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QualitySafetyManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(QualitySafetyManagementModel instance) {
    // The fields are written one after another, so a throw from the Gson provider leaves
    // mApplication untouched.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null clears the field.
   */
  public static void injectMGson(QualitySafetyManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QualitySafetyManagementModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
