/*
 * Sets mGson and mApplication on a DocumentsDealDetailModel that is already built. injectMembers
 * draws one value from each provider and passes it to the matching static setter, and
 * DocumentsDealDetailModel_Factory calls those setters directly after construction.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsDealDetailModel_MembersInjector
    implements MembersInjector<DocumentsDealDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentsDealDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocumentsDealDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DocumentsDealDetailModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DocumentsDealDetailModel instance) {
    // The order of the two setters does not matter here, since each writes a different field and
    // reads nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      DocumentsDealDetailModel instance, Gson mGson) {
    // This is a direct field write, so a null value is stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DocumentsDealDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
