/*
 * Fills the mGson and mApplication fields of an existing ItemBimScheduleFragmentModel from two
 * providers. injectMembers reads each provider once per call and passes the values to the static
 * setters. The model's factory also calls those setters directly after construction.
 */
package com.zenvevel.bim.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemBimScheduleFragmentModel_MembersInjector
    implements MembersInjector<ItemBimScheduleFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ItemBimScheduleFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ItemBimScheduleFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ItemBimScheduleFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ItemBimScheduleFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the field, so the field must be visible from this package and cannot be
   * private. A null argument is stored unchanged.
   */
  public static void injectMGson(ItemBimScheduleFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ItemBimScheduleFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
