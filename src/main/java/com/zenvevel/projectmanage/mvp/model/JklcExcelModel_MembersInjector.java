/*
 * Sets the Gson and Application fields on an existing JklcExcelModel. injectMembers pulls one
 * value from each provider and forwards it to the matching static setter. JklcExcelModel_Factory
 * calls those setters directly after construction.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcExcelModel_MembersInjector implements MembersInjector<JklcExcelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JklcExcelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JklcExcelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JklcExcelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads both providers on every call, Gson first, and replaces whatever the fields held before.
   */
  @Override
  public void injectMembers(JklcExcelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes instance.mGson directly, so the field must be package-visible; a null argument is
   * stored as is.
   */
  public static void injectMGson(JklcExcelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns mApplication the same way and can run before or after injectMGson.
   */
  public static void injectMApplication(JklcExcelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
