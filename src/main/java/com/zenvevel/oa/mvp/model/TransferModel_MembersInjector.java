/*
 * Sets the Gson and Application fields of an existing TransferModel. injectMembers takes the
 * values from stored providers, and the static setters take them from the caller;
 * TransferModel_Factory calls those setters too.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferModel_MembersInjector implements MembersInjector<TransferModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TransferModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TransferModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TransferModel instance) {
    // Gson is assigned before Application. Each call asks both providers for a value and stores it
    // without a null check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TransferModel instance, Gson mGson) {
    // Writes the field directly, so the field must stay visible inside this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransferModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
