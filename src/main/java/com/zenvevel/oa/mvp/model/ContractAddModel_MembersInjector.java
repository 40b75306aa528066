/*
 * Performs field injection on a ContractAddModel that was built elsewhere. The two providers are
 * kept as state. injectMembers reads each provider once per call and hands the values to
 * injectMGson and injectMApplication, which ContractAddModel_Factory also calls with values it
 * read itself.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractAddModel_MembersInjector implements MembersInjector<ContractAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContractAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ContractAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ContractAddModel instance, Application mApplication) {
    // Assigns the field directly, relying on package access; a second call simply replaces the
    // stored Application.
    instance.mApplication = mApplication;
  }
}
