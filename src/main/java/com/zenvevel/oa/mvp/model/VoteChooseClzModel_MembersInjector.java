/*
 * Fills the mGson and mApplication fields of an already built VoteChooseClzModel from two
 * providers held since construction. injectMembers pulls one value from each provider and passes
 * it to the matching static setter, which writes the field directly.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteChooseClzModel_MembersInjector implements MembersInjector<VoteChooseClzModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteChooseClzModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VoteChooseClzModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteChooseClzModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VoteChooseClzModel instance) {
    // Gson is fetched and stored before the Application. Each call asks both providers again, so
    // the objects stored depend on how those providers are bound.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VoteChooseClzModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VoteChooseClzModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
