/*
 * Fills the Gson and Application fields of an existing MaterialModel by direct assignment, which
 * needs those fields accessible within this package. injectMembers takes a fresh value from each
 * provider on every call. The static setters are called by MaterialModel_Factory once the model is
 * built.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialModel_MembersInjector implements MembersInjector<MaterialModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaterialModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MaterialModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MaterialModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This overwrites whatever was there before, including with null.
   */
  public static void injectMGson(MaterialModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MaterialModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
