/*
 * Assigns Gson and Application into an existing MsgKmModel by writing its fields directly, so
 * those fields must be visible to this package. injectMembers draws one value from each provider
 * per call. MsgKmModel_Factory relies on the static setters after construction.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgKmModel_MembersInjector implements MembersInjector<MsgKmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MsgKmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MsgKmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MsgKmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MsgKmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made, and repeated calls replace the earlier value.
   */
  public static void injectMGson(MsgKmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MsgKmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
