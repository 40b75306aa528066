/*
 * Assigns Gson and Application into an existing DocumentDetailModel. injectMembers reads both
 * providers and forwards the values to the two static setters. DocumentDetailModel_Factory reuses
 * those setters after constructing an instance.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentDetailModel_MembersInjector implements MembersInjector<DocumentDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocumentDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocumentDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Reads the providers anew on every call, Gson before Application, and writes both fields;
   * earlier values are overwritten.
   */
  @Override
  public void injectMembers(DocumentDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes instance.mGson directly, which requires that field to be non-private and in this
   * package; null is accepted and stored.
   */
  public static void injectMGson(DocumentDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Independent of injectMGson; the factory calls it second.
   */
  public static void injectMApplication(DocumentDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
