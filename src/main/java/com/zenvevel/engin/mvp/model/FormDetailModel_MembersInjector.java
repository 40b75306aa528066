/*
 * Sets mGson and mApplication on a FormDetailModel that already exists. injectMembers() asks each
 * provider for a value and passes it to the two static setters. FormDetailModel_Factory.get()
 * calls the same setters right after construction.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormDetailModel_MembersInjector implements MembersInjector<FormDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FormDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FormDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FormDetailModel instance) {
    // Each injection calls both providers again. Reinjecting a model swaps in whatever those
    // providers now return.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FormDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FormDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
