/*
 * Sets mGson and mApplication on a TransferDetailModel that has already been constructed.
 * TransferDetailModel_Factory calls the static setters right after building the object, while
 * injectMembers serves callers that hold an instance, taking values from the two Providers stored
 * at creation.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferDetailModel_MembersInjector implements MembersInjector<TransferDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Values are fetched from the Providers at each call, not when the injector is made, and mGson
   * is written first.
   */
  @Override
  public void injectMembers(TransferDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TransferDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns whatever it is given, null included, with no validation.
   */
  public static void injectMApplication(TransferDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
