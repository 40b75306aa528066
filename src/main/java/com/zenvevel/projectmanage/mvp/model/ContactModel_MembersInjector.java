/*
 * Sets the Gson and Application fields on a ContactModel that was built elsewhere. injectMembers
 * pulls one value from each provider and hands it to the matching static setter.
 * ContactModel_Factory calls those setters directly, right after construction.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactModel_MembersInjector implements MembersInjector<ContactModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries the Gson provider, then the Application provider, on every call; nothing is cached in
   * the injector.
   */
  @Override
  public void injectMembers(ContactModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, so mGson must be visible within this package. A null value is stored
   * unchanged.
   */
  public static void injectMGson(ContactModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Used by ContactModel_Factory.get after the constructor; it has no ordering dependence on
   * injectMGson.
   */
  public static void injectMApplication(ContactModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
