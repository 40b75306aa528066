/*
 * Sets the mGson and mApplication fields of an AnnouncementDetailModel that is already built.
 * injectMembers takes one value from each provider and hands them to the static setters, which the
 * model's factory also calls directly after construction.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnouncementDetailModel_MembersInjector
    implements MembersInjector<AnnouncementDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnnouncementDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AnnouncementDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AnnouncementDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AnnouncementDetailModel instance) {
    // Gson is assigned before Application, but neither setter reads the other field, so swapping
    // them would change nothing shown here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AnnouncementDetailModel instance, Gson mGson) {
    // This is a plain field write, so a null from the provider is stored as it is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AnnouncementDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
