/*
 * Fills the mGson and mApplication fields of a PlanProcessList2Model that has already been
 * constructed. injectMembers takes one value from each stored provider, while the static setters
 * accept values the caller already holds, which is how the factory uses them.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanProcessList2Model_MembersInjector implements MembersInjector<PlanProcessList2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanProcessList2Model_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanProcessList2Model> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanProcessList2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlanProcessList2Model instance) {
    // Gson is fetched and assigned before Application, and each provider is queried once per call.
    // Calling this again on the same model overwrites both fields with whatever the providers
    // return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PlanProcessList2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlanProcessList2Model instance, Application mApplication) {
    // Writes the field directly, so mApplication must be visible within this package and not
    // private.
    instance.mApplication = mApplication;
  }
}
