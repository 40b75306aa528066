/*
 * Injects Gson and Application into the fields of an existing EquipmentManagementModel.
 * injectMembers reads each provider once per call, Gson first. The static setters are shared with
 * EquipmentManagementModel_Factory, so both paths set the fields the same way.
 */
package com.zenvevel.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentManagementModel_MembersInjector implements MembersInjector<EquipmentManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EquipmentManagementModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EquipmentManagementModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EquipmentManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EquipmentManagementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check; a null argument is stored unchanged, and the
   * field must remain visible to this package.
   */
  public static void injectMGson(EquipmentManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EquipmentManagementModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
