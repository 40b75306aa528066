/*
 * Assigns the mGson and mApplication fields on a LiveShareModel that has already been built.
 * injectMembers pulls both values from the providers held here. The static setters accept values
 * directly and are the ones LiveShareModel_Factory calls right after construction. The fields are
 * assigned directly, so they need to be accessible from this package.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveShareModel_MembersInjector implements MembersInjector<LiveShareModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveShareModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveShareModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveShareModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveShareModel instance) {
    // Both providers are consulted on every call, and their results replace the current field
    // values, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The value is stored unchecked, so a null argument results in a null mGson field.
   */
  public static void injectMGson(LiveShareModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LiveShareModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
