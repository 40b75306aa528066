/*
 * Sets the Gson and Application fields on a ContractPayDetailModel that is already built.
 * injectMembers() takes one value from each provider and passes it to the two static setters. The
 * factory in this package also calls those setters right after it builds a model.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractPayDetailModel_MembersInjector implements MembersInjector<ContractPayDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractPayDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractPayDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ContractPayDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContractPayDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment. It replaces any earlier value, and a null argument is stored
   * unchanged.
   */
  public static void injectMGson(ContractPayDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContractPayDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
