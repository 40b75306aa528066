/*
 * Sets the Gson and Application fields on an existing DocumentModel. injectMembers obtains one
 * value from each provider and passes it to the corresponding static setter. DocumentModel_Factory
 * calls the same setters right after it constructs an instance.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentModel_MembersInjector implements MembersInjector<DocumentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DocumentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocumentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls from the Gson provider, then the Application provider, on each call and overwrites both
   * fields.
   */
  @Override
  public void injectMembers(DocumentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, so mGson must be package-visible in DocumentModel; a null argument is
   * stored unchanged.
   */
  public static void injectMGson(DocumentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Sets mApplication the same way and is not ordered relative to injectMGson.
   */
  public static void injectMApplication(DocumentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
