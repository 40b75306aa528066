package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills in the Gson and Application fields of a VoteAddModel that already exists.
 * VoteAddModel_Factory calls the static setters after building the object, while injectMembers
 * supplies the values from this object's providers.
 */
public final class VoteAddModel_MembersInjector implements MembersInjector<VoteAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteAddModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<VoteAddModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VoteAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(VoteAddModel instance) {
    // Gson is assigned before Application. Each call fetches fresh values from both providers and
    // stores them unchecked.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(VoteAddModel instance, Gson mGson) {
    // Writes the field directly, so the field must stay visible inside this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(VoteAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
