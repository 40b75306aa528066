/*
 * Fills the Gson and Application fields of an existing RectificationNoticeAddModel. injectMembers
 * fetches both values from the stored providers, while the static setters take values supplied by
 * the caller, which is how the factory's get uses them.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeAddModel_MembersInjector implements MembersInjector<RectificationNoticeAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RectificationNoticeAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RectificationNoticeAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RectificationNoticeAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RectificationNoticeAddModel instance) {
    // Each provider is called once per injection, Gson first, then Application. Re-injecting a
    // model overwrites whatever either field held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RectificationNoticeAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RectificationNoticeAddModel instance,
      Application mApplication) {
    // Direct field write: mApplication must not be private for this assignment to compile from
    // this package.
    instance.mApplication = mApplication;
  }
}
