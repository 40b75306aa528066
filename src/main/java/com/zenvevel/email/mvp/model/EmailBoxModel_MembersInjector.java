/*
 * Fills the Gson and Application fields of an EmailBoxModel that already exists, taking the values
 * from two providers. injectMembers takes one value from each provider per call. The two static
 * setters let EmailBoxModel_Factory assign the same fields without holding an injector.
 */
package com.zenvevel.email.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailBoxModel_MembersInjector implements MembersInjector<EmailBoxModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailBoxModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmailBoxModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailBoxModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EmailBoxModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EmailBoxModel instance, Gson mGson) {
    // This writes the field directly, so mGson must stay visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(EmailBoxModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
