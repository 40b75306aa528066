/*
 * Fills the mGson and mApplication fields of a PurchaseDetailModel that already exists, using two
 * Providers stored at construction. A caller obtains the injector through create or the
 * constructor and then calls injectMembers for each instance. The two static setters can also be
 * called directly when the values are already in hand.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseDetailModel_MembersInjector implements MembersInjector<PurchaseDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PurchaseDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks each Provider for a value at call time, so one injector can serve many instances. mGson
   * is written before mApplication.
   */
  @Override
  public void injectMembers(PurchaseDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static, so code holding only a Gson can set the field without building an injector.
   */
  public static void injectMGson(PurchaseDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PurchaseDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
