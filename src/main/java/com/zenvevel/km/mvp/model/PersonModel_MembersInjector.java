/*
 * Fills in an existing PersonModel's Gson and Application fields by direct assignment, which
 * requires those fields to be package-visible. injectMembers obtains a value from each provider
 * every time it runs. PersonModel_Factory uses the static setters right after building the model.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonModel_MembersInjector implements MembersInjector<PersonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This overwrites any existing Gson, and null is stored as given.
   */
  public static void injectMGson(PersonModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
