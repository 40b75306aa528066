/*
 * Fills the Gson and Application fields of an InvoiceAddModel that is already constructed.
 * injectMembers fetches one value per provider and forwards it to a static setter.
 * InvoiceAddModel_Factory also uses those setters directly after building the model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceAddModel_MembersInjector implements MembersInjector<InvoiceAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvoiceAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and each call fetches new values from both providers.
   */
  @Override
  public void injectMembers(InvoiceAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The assignment is direct, so mGson must be visible outside InvoiceAddModel within this
   * package.
   */
  public static void injectMGson(InvoiceAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument as given, null included.
   */
  public static void injectMApplication(InvoiceAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
