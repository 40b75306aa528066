/*
 * Injects Gson and Application into a PreviewModel that already exists by assigning its mGson and
 * mApplication fields. injectMembers reads each provider and calls the static setters, which
 * PreviewModel_Factory also calls right after construction.
 */
package com.zenvevel.common.view.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewModel_MembersInjector implements MembersInjector<PreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PreviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
   }

  @Override
  public void injectMembers(PreviewModel instance) {
    // Providers are read in this order, and repeat calls overwrite earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PreviewModel instance, Gson mGson) {
    // Requires mGson to be package-visible; a private field would not compile here.
    instance.mGson = mGson;
  }

  public static void injectMApplication(PreviewModel instance, Application mApplication) {
    // mApplication needs the same package visibility.
    instance.mApplication = mApplication;
  }
}
