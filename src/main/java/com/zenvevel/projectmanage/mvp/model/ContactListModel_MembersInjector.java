/*
 * Fills the Gson and Application fields of a ContactListModel that already exists. injectMembers
 * asks each provider for a value and passes it to a static setter. Callers that already hold the
 * values can call the setters directly. The providers are not queried when the injector is built.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListModel_MembersInjector implements MembersInjector<ContactListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContactListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContactListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContactListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls get() on both providers on every call, Gson first and then Application. Injecting the
   * same instance twice stores whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ContactListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so ContactListModel.mGson must be reachable from this package. A
   * null argument is stored as is.
   */
  public static void injectMGson(ContactListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment as injectMGson; it is independent of it and can run in either order.
   */
  public static void injectMApplication(ContactListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
