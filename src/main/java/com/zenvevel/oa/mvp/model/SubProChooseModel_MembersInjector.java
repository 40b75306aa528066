/*
 * Assigns mGson and mApplication to a SubProChooseModel that already exists.
 * SubProChooseModel_Factory calls the static setters after construction, and injectMembers handles
 * a given instance using the two Providers kept from create or the constructor.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubProChooseModel_MembersInjector implements MembersInjector<SubProChooseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubProChooseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubProChooseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubProChooseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls a value from each Provider on every call, setting mGson before mApplication.
   */
  @Override
  public void injectMembers(SubProChooseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SubProChooseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field write with no validation; the last value written wins if called twice.
   */
  public static void injectMApplication(SubProChooseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
