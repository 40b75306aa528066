/*
 * Writes the Gson and Application fields of an already built ChangeUpdateDataModel. injectMembers
 * takes one value from each stored provider and hands it to the static setters, which
 * ChangeUpdateDataModel_Factory also calls right after construction. This keeps field injection
 * consistent across both creation paths.
 */
package com.zenvevel.engin.changemanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUpdateDataModel_MembersInjector implements MembersInjector<ChangeUpdateDataModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeUpdateDataModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeUpdateDataModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangeUpdateDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeUpdateDataModel instance) {
    // The two provider calls are independent, so neither field relies on the other being set
    // first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChangeUpdateDataModel instance, Gson mGson) {
    // Stores the Gson on the instance directly. A repeated call overwrites it, and a null argument
    // is kept without complaint.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeUpdateDataModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
