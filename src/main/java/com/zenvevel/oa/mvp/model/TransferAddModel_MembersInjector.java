/*
 * Populates mGson and mApplication on an existing TransferAddModel. The static setters are what
 * TransferAddModel_Factory calls after construction, and injectMembers does the same for a
 * caller-supplied instance using the two stored Providers.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferAddModel_MembersInjector implements MembersInjector<TransferAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both Providers for values, so repeated calls may assign different objects if
   * the Providers return new ones.
   */
  @Override
  public void injectMembers(TransferAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TransferAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument directly into the field without any check.
   */
  public static void injectMApplication(TransferAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
