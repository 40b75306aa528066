/*
 * Assigns Gson and Application into an existing AnnouncementModel. injectMembers reads each
 * provider once per call and passes the values to the static setters, which
 * AnnouncementModel_Factory also uses right after construction.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementModel_MembersInjector implements MembersInjector<AnnouncementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnnouncementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnnouncementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AnnouncementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AnnouncementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AnnouncementModel instance, Gson mGson) {
    // This is a direct field write, so mGson must be accessible from this package; a null value is
    // stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AnnouncementModel instance, Application mApplication) {
    // The same rule applies to mApplication: direct write, with null stored unchanged.
    instance.mApplication = mApplication;
  }
}
