/*
 * Sets the Gson and Application fields of a LeaveAddModel that is already built. injectMembers
 * reads one value per provider and forwards it to the matching static setter.
 * LeaveAddModel_Factory uses those setters directly after construction.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveAddModel_MembersInjector implements MembersInjector<LeaveAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LeaveAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application, and each call fetches from both providers again.
   */
  @Override
  public void injectMembers(LeaveAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access requires mGson to be reachable from this package.
   */
  public static void injectMGson(LeaveAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * No check is made on the argument, so null is stored as given.
   */
  public static void injectMApplication(LeaveAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
