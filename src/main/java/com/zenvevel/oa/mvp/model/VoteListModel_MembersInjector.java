/*
 * Completes a VoteListModel by assigning its mGson and mApplication fields. injectMembers draws a
 * value from each stored provider and routes it through the static setters, which
 * VoteListModel_Factory also uses right after construction.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteListModel_MembersInjector implements MembersInjector<VoteListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VoteListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VoteListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly to the field, so that field must not be private. A null argument is stored
   * without any check.
   */
  public static void injectMGson(VoteListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VoteListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
