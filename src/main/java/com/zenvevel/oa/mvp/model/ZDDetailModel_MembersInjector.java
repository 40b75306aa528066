/*
 * Fills the Gson and Application fields of an existing ZDDetailModel. Each injectMembers call
 * pulls one value from each of the two providers. The static helpers are shared with
 * ZDDetailModel_Factory, which calls them directly after construction instead of going through
 * injectMembers.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZDDetailModel_MembersInjector implements MembersInjector<ZDDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZDDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ZDDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ZDDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ZDDetailModel instance) {
    // Assignment order is Gson, then Application; repeated calls overwrite both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no checks, which works only because mGson is reachable from this
   * package.
   */
  public static void injectMGson(ZDDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ZDDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
