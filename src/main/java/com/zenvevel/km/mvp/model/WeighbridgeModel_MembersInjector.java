/*
 * Sets the Gson and Application fields of a WeighbridgeModel that has already been created, using
 * two stored providers. WeighbridgeModel_Factory calls the static setters here right after
 * construction.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeighbridgeModel_MembersInjector implements MembersInjector<WeighbridgeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeighbridgeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeighbridgeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeighbridgeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WeighbridgeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, so it must stay accessible from this package; any earlier value is
  // overwritten.
  public static void injectMGson(WeighbridgeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WeighbridgeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
