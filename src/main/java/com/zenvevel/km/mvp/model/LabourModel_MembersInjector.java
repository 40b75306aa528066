/*
 * Writes Gson and Application into an existing LabourModel's fields directly, which depends on
 * those fields being visible to this package. injectMembers fetches one value per provider on
 * every call. LabourModel_Factory uses the static setters just after construction.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabourModel_MembersInjector implements MembersInjector<LabourModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LabourModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LabourModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LabourModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LabourModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This replaces any earlier Gson, and a null argument is stored unchanged.
   */
  public static void injectMGson(LabourModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LabourModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
