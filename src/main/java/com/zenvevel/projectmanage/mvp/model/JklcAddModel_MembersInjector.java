/*
 * Sets Gson and Application on an existing JklcAddModel. injectMembers reads each provider and
 * hands the value to the matching static setter. JklcAddModel_Factory calls the same setters after
 * construction.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JklcAddModel_MembersInjector implements MembersInjector<JklcAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JklcAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JklcAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JklcAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads the Gson provider, then the Application provider, on each call; any earlier field values
   * are replaced.
   */
  @Override
  public void injectMembers(JklcAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to instance.mGson, so the field must be package-visible; a null value is stored
   * as given.
   */
  public static void injectMGson(JklcAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns mApplication the same way, with no ordering tie to injectMGson.
   */
  public static void injectMApplication(JklcAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
