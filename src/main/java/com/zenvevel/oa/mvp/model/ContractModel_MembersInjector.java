/*
 * Fills mGson and mApplication on an existing ContractModel. The injector stores two providers,
 * and injectMembers draws one value from each per call. The static setters accept ready values and
 * are the same ones ContractModel_Factory invokes after construction.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractModel_MembersInjector implements MembersInjector<ContractModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContractModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContractModel instance, Gson mGson) {
    // Direct assignment to a field visible within this package; any earlier value is replaced.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContractModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
