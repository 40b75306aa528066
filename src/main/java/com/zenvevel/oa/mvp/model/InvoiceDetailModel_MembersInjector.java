/*
 * Assigns Gson and Application to the fields of an existing InvoiceDetailModel. injectMembers
 * reads each provider and passes the value to its static setter. InvoiceDetailModel_Factory calls
 * the same setters straight after construction.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailModel_MembersInjector implements MembersInjector<InvoiceDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvoiceDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers on each call, Gson before Application.
   */
  @Override
  public void injectMembers(InvoiceDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct access means mGson must not be private to InvoiceDetailModel.
   */
  public static void injectMGson(InvoiceDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The value is written without a check, so null is kept as null.
   */
  public static void injectMApplication(InvoiceDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
