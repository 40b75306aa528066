/*
 * Injects the Gson and Application fields into an EmailDetailModel after it has been constructed.
 * injectMembers queries each of its two providers once and passes the results to the matching
 * static setter. EmailDetailModel_Factory calls those setters directly, so both paths assign the
 * fields the same way.
 */
package com.zenvevel.email.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailDetailModel_MembersInjector implements MembersInjector<EmailDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmailDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EmailDetailModel instance) {
    // A repeated call replaces both fields with the values the providers return at that point.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EmailDetailModel instance, Gson mGson) {
    // This is a direct field write, so the field cannot become private without breaking this
    // method.
    instance.mGson = mGson;
  }

  public static void injectMApplication(EmailDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
