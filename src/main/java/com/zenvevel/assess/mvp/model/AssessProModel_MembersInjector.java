/*
 * Injects Gson and Application into an AssessProModel after it has been constructed. injectMembers
 * resolves the Gson provider first and then the Application provider, and passes each value to a
 * static setter. The setters assign the fields directly, so they need package-level access to
 * mGson and mApplication. AssessProModel_Factory reuses the same setters inside get().
 */
package com.zenvevel.assess.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessProModel_MembersInjector implements MembersInjector<AssessProModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssessProModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AssessProModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AssessProModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AssessProModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AssessProModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AssessProModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
