/*
 * Assigns Gson and Application into an existing MaterialGatherModel. injectMembers pulls one value
 * from each provider and hands it to the static setters. MaterialGatherModel_Factory calls the
 * same setters after it constructs an object.
 */
package com.zenvevel.material3.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialGatherModel_MembersInjector implements MembersInjector<MaterialGatherModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialGatherModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaterialGatherModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaterialGatherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Repeated calls replace both fields with the providers' current values rather than keeping the
   * earlier ones.
   */
  @Override
  public void injectMembers(MaterialGatherModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson in MaterialGatherModel must be visible within this package
   * rather than private.
   */
  public static void injectMGson(MaterialGatherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaterialGatherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
