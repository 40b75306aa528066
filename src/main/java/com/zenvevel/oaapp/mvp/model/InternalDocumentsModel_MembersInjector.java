/*
 * Fills the Gson and Application fields of an InternalDocumentsModel that already exists, taking
 * each value from its own provider. injectMembers asks both providers once per call and passes the
 * results to the two static setters, Gson first. Other code can call the static setters directly
 * to set one field without any provider.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InternalDocumentsModel_MembersInjector implements MembersInjector<InternalDocumentsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InternalDocumentsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InternalDocumentsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InternalDocumentsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InternalDocumentsModel instance) {
    // Both providers are asked again on every call, so two injected models share a Gson or
    // Application only if the provider hands back the same object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InternalDocumentsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InternalDocumentsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
