/*
 * Sets the Gson and Application fields on a LinkageMonthReportModel that already exists, using two
 * Dagger providers. injectMembers asks each provider for a value at call time and assigns it. The
 * static helpers let a factory set the same fields without holding an injector.
 */
package com.zenvevel.engin.linkage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkageMonthReportModel_MembersInjector implements MembersInjector<LinkageMonthReportModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LinkageMonthReportModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LinkageMonthReportModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LinkageMonthReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LinkageMonthReportModel instance) {
    // Gson is assigned before Application. Whether get() hands back a new object or a shared one
    // is up to each provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LinkageMonthReportModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LinkageMonthReportModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
