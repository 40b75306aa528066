/*
 * Sets the Gson and Application fields on an OwnEquipmentModel after it is built. injectMembers
 * takes one value from each provider and assigns them in a fixed order, Gson then Application. It
 * uses the same static setters that OwnEquipmentModel_Factory calls.
 */
package com.zenvevel.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnEquipmentModel_MembersInjector implements MembersInjector<OwnEquipmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OwnEquipmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OwnEquipmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OwnEquipmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OwnEquipmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OwnEquipmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment with no null check, which requires the field to be reachable from this
   * package.
   */
  public static void injectMApplication(OwnEquipmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
