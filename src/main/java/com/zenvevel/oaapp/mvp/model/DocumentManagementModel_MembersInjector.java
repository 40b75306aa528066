/*
 * Fills the mGson and mApplication fields of a DocumentManagementModel that already exists.
 * injectMembers fetches one value from each provider and delegates to the static setters, which
 * DocumentManagementModel_Factory also calls directly.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentManagementModel_MembersInjector
    implements MembersInjector<DocumentManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocumentManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DocumentManagementModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DocumentManagementModel instance) {
    // The two assignments are independent, since neither setter reads the other field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      DocumentManagementModel instance, Gson mGson) {
    // This is a plain assignment, so whatever the provider returned, null included, is stored.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      DocumentManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
