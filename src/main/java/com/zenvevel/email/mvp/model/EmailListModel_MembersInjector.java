/*
 * Assigns the Gson and Application fields of an existing EmailListModel from two providers.
 * injectMembers pulls one value from each provider per call. The static setters are shared with
 * EmailListModel_Factory, which applies them right after construction.
 */
package com.zenvevel.email.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailListModel_MembersInjector implements MembersInjector<EmailListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmailListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EmailListModel instance) {
    // Invoking this on an already injected model overwrites both fields with the providers'
    // current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EmailListModel instance, Gson mGson) {
    // The setter writes the field directly, so mGson has to remain accessible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(EmailListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
