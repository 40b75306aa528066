/*
 * Assigns mGson and mApplication on an existing ContractPayEachModel. injectMembers() reads both
 * providers and passes the results to the static setters. ContractPayEachModel_Factory.get() also
 * uses these setters directly once construction is done.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractPayEachModel_MembersInjector implements MembersInjector<ContractPayEachModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractPayEachModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractPayEachModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ContractPayEachModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContractPayEachModel instance) {
    // Each provider is called once per injection. Injecting the same model twice replaces both
    // fields with the values from the second round of calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContractPayEachModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContractPayEachModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
