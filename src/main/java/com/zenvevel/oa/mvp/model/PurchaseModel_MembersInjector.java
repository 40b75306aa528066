/*
 * Sets mGson and mApplication on an existing PurchaseModel, using the same static setters that
 * PurchaseModel_Factory calls after construction. injectMembers takes a value from each stored
 * Provider on every call and writes mGson first.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseModel_MembersInjector implements MembersInjector<PurchaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PurchaseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PurchaseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so the factory can assign the field without holding an injector instance.
   */
  public static void injectMGson(PurchaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Writes the field directly, which needs mApplication to be reachable from this package.
   */
  public static void injectMApplication(PurchaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
