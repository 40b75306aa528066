/*
 * Sets the Gson and Application fields on a ChangeBookModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to the static setters, and
 * ChangeBookModel_Factory calls those same setters directly after construction.
 */
package com.zenvevel.engin.changemanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBookModel_MembersInjector implements MembersInjector<ChangeBookModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeBookModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeBookModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangeBookModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeBookModel instance) {
    // Gson is written before Application. Neither setter reads the other field, so the order
    // carries no dependency.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChangeBookModel instance, Gson mGson) {
    // The field is assigned directly, so it must remain visible to this package. A second call
    // overwrites the earlier value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeBookModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
