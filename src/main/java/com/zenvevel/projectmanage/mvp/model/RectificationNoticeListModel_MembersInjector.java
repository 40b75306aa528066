/*
 * Puts Gson and Application into the fields of a RectificationNoticeListModel that has already
 * been built. The values come either from the two stored providers through injectMembers, or from
 * arguments to the static setters, which is the route the factory takes.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeListModel_MembersInjector implements MembersInjector<RectificationNoticeListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RectificationNoticeListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RectificationNoticeListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RectificationNoticeListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RectificationNoticeListModel instance) {
    // Reads each provider once per call, assigning Gson first; injecting the same model again
    // overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RectificationNoticeListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RectificationNoticeListModel instance,
      Application mApplication) {
    // Direct assignment, so mApplication has to stay visible to classes in this package.
    instance.mApplication = mApplication;
  }
}
