/*
 * Sets the Gson and Application fields on an existing ImageProcessModel. injectMembers takes one
 * value from each provider and passes it to the matching static setter. ImageProcessModel_Factory
 * calls those setters directly after constructing the object.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageProcessModel_MembersInjector implements MembersInjector<ImageProcessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageProcessModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ImageProcessModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageProcessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on every call, Gson first; the fields end up holding the latest
   * values returned.
   */
  @Override
  public void injectMembers(ImageProcessModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so ImageProcessModel.mGson must be visible in this package; null is
   * stored without checks.
   */
  public static void injectMGson(ImageProcessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Works like injectMGson for mApplication and can be called independently.
   */
  public static void injectMApplication(ImageProcessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
