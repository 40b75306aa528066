/*
 * Fills the Gson and Application fields of an EquipmentManagementDetailModel that already exists.
 * injectMembers takes one value from each provider and writes Gson before Application. The static
 * setters are the same ones the model's factory calls, so both routes assign the fields
 * identically.
 */
package com.zenvevel.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentManagementDetailModel_MembersInjector implements MembersInjector<EquipmentManagementDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EquipmentManagementDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EquipmentManagementDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EquipmentManagementDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EquipmentManagementDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay accessible from this package; there is no null
   * check and a null is stored as given.
   */
  public static void injectMGson(EquipmentManagementDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EquipmentManagementDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
