/*
 * Injects Gson and Application into the fields of a PlanAddTunnelModel that is already built.
 * injectMembers() takes one value from each provider per call and hands it to the static setters.
 * The factory also calls these setters directly.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanAddTunnelModel_MembersInjector implements MembersInjector<PlanAddTunnelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanAddTunnelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {

    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlanAddTunnelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlanAddTunnelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlanAddTunnelModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay package-visible.
   */
  public static void injectMGson(PlanAddTunnelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlanAddTunnelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
