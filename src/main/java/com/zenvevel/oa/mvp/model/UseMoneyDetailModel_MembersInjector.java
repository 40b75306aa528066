package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns Gson and Application to a UseMoneyDetailModel that is already constructed. The values
 * come from this injector's providers in injectMembers, or from the caller when the static setters
 * are used, as UseMoneyDetailModel_Factory does.
 */
public final class UseMoneyDetailModel_MembersInjector implements MembersInjector<UseMoneyDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UseMoneyDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UseMoneyDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UseMoneyDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UseMoneyDetailModel instance) {
    // Sets Gson before Application. Each provider is asked for a value per call, and the value is
    // stored unchecked.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UseMoneyDetailModel instance, Gson mGson) {
    // Direct write to the field, which therefore has to stay visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(UseMoneyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
