/*
 * Sets the mGson and mApplication fields of a RectificationNoticeDetailModel after it has been
 * constructed. injectMembers reads the two stored providers; the static setters take values
 * directly, and the factory calls them right after construction.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeDetailModel_MembersInjector implements MembersInjector<RectificationNoticeDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RectificationNoticeDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RectificationNoticeDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RectificationNoticeDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RectificationNoticeDetailModel instance) {
    // Gson is set before Application, and both providers are asked again on every call, so a
    // second injection replaces the earlier field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RectificationNoticeDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RectificationNoticeDetailModel instance,
      Application mApplication) {
    // The assignment reaches into the model directly, which requires mApplication to be accessible
    // within this package.
    instance.mApplication = mApplication;
  }
}
