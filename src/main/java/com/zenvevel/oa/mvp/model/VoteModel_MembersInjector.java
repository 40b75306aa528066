/*
 * Field-injects a VoteModel. The two providers given at construction supply a Gson and an
 * Application, which injectMembers writes into mGson and mApplication through the static setters
 * that VoteModel_Factory also calls.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteModel_MembersInjector implements MembersInjector<VoteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VoteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VoteModel instance) {
    // Both providers are queried on every call, Gson first. Nothing stops a second injection from
    // overwriting earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VoteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(VoteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
