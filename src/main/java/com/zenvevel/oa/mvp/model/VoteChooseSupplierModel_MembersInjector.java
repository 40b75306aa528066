/*
 * Sets mGson and mApplication on an existing VoteChooseSupplierModel. injectMembers reads each of
 * its two providers once and passes the values to static setters, which
 * VoteChooseSupplierModel_Factory also calls directly after constructing a model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteChooseSupplierModel_MembersInjector implements MembersInjector<VoteChooseSupplierModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteChooseSupplierModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VoteChooseSupplierModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteChooseSupplierModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VoteChooseSupplierModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field write with no null check, so a null Gson is stored as given. The field must stay
   * visible to this package, or this line no longer compiles.
   */
  public static void injectMGson(VoteChooseSupplierModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VoteChooseSupplierModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
