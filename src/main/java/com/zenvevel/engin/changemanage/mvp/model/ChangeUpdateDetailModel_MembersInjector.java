/*
 * Completes an existing ChangeUpdateDetailModel by assigning its Gson and Application fields.
 * injectMembers pulls one value from each stored provider and routes it through the static
 * setters. ChangeUpdateDetailModel_Factory invokes those setters directly, so both routes produce
 * the same field state.
 */
package com.zenvevel.engin.changemanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUpdateDetailModel_MembersInjector implements MembersInjector<ChangeUpdateDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeUpdateDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeUpdateDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangeUpdateDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeUpdateDetailModel instance) {
    // One value is requested from each provider per injection, so scoping of those providers
    // decides whether models share Gson and Application objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChangeUpdateDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChangeUpdateDetailModel instance, Application mApplication) {
    // A plain assignment with no validation: the field must stay accessible to this package, and a
    // later call replaces the stored Application.
    instance.mApplication = mApplication;
  }
}
