/*
 * Fills the mGson and mApplication fields of an existing LeaveListModel. injectMembers() pulls one
 * value from each provider and hands it to the static setter for that field.
 * LeaveListModel_Factory calls the same setters directly after the constructor.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveListModel_MembersInjector implements MembersInjector<LeaveListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LeaveListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LeaveListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LeaveListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LeaveListModel instance, Gson mGson) {
    // The field is assigned directly from this class, so it must stay visible within the package;
    // making it private would break this setter.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LeaveListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
