/*
 * Sets the Gson and Application fields of a ValueRankModel that already exists, taking one value
 * from each stored Provider whenever injectMembers runs. The two static inject methods do the same
 * single-field assignment for callers that already hold the value.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValueRankModel_MembersInjector implements MembersInjector<ValueRankModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ValueRankModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ValueRankModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ValueRankModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ValueRankModel instance) {
    // Gson is assigned before Application, but neither assignment reads the other, so this order
    // carries no dependency between them.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ValueRankModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ValueRankModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
