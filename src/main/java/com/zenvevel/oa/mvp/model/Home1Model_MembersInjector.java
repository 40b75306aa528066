/*
 * Assigns Gson and Application values to the fields of an already built Home1Model. injectMembers
 * reads both providers and forwards each value to its static setter. Home1Model_Factory reuses
 * those setters right after it calls the constructor.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Home1Model_MembersInjector implements MembersInjector<Home1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Home1Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Home1Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Home1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads the providers fresh on every call, Gson before Application.
   */
  @Override
  public void injectMembers(Home1Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field access means mGson has to stay reachable from this package.
   */
  public static void injectMGson(Home1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The value is stored unchecked, so null stays null.
   */
  public static void injectMApplication(Home1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
