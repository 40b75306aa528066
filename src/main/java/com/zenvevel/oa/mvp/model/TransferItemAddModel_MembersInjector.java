/*
 * Injects mGson and mApplication into a TransferItemAddModel that already exists.
 * TransferItemAddModel_Factory uses the static setters just after construction, and injectMembers
 * applies them to a given instance using one value from each of the two stored Providers per call.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferItemAddModel_MembersInjector implements MembersInjector<TransferItemAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferItemAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferItemAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferItemAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Because the Providers are called inside this method, one injector can populate any number of
   * instances. mGson is set before mApplication.
   */
  @Override
  public void injectMembers(TransferItemAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TransferItemAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain assignment with no checks; a second call replaces the earlier value.
   */
  public static void injectMApplication(TransferItemAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
