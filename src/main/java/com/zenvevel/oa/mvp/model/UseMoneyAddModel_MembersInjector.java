package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Populates the Gson and Application fields of an existing UseMoneyAddModel. The static setters
 * are shared with UseMoneyAddModel_Factory, and injectMembers feeds them from the providers held
 * here.
 */
public final class UseMoneyAddModel_MembersInjector implements MembersInjector<UseMoneyAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UseMoneyAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UseMoneyAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UseMoneyAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UseMoneyAddModel instance) {
    // Gson is written first, Application second. Both providers are queried on each call, and
    // whatever they return is stored.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UseMoneyAddModel instance, Gson mGson) {
    // Assigns the field directly, so the field must stay accessible to code in this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UseMoneyAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
