/*
 * Writes Gson and Application into the fields of a constructed RectificationNoticeReplyModel.
 * injectMembers pulls both values from its stored providers, while the static setters take values
 * passed in, which is how the factory completes each new model.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeReplyModel_MembersInjector implements MembersInjector<RectificationNoticeReplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RectificationNoticeReplyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RectificationNoticeReplyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RectificationNoticeReplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RectificationNoticeReplyModel instance) {
    // Gson is assigned before Application, and each call asks both providers again, so repeated
    // injection replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RectificationNoticeReplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RectificationNoticeReplyModel instance,
      Application mApplication) {
    // Assigns the field directly, which needs mApplication to be accessible from this package.
    instance.mApplication = mApplication;
  }
}
