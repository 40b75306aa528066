/*
 * Fills the Gson and Application fields of an existing ContractPayModel. injectMembers() pulls one
 * value from each provider and passes it to the two static setters. The factory also calls those
 * setters on each model it constructs.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractPayModel_MembersInjector implements MembersInjector<ContractPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractPayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractPayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ContractPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContractPayModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the field directly, keeping no earlier value. A null Gson is stored as given.
   */
  public static void injectMGson(ContractPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContractPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
