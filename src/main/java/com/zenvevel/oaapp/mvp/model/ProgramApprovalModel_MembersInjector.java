/*
 * Sets mGson and mApplication on an existing ProgramApprovalModel. injectMembers gets one value
 * from each provider and hands it to the matching static setter, in the order Gson then
 * Application. ProgramApprovalModel_Factory relies on the same static setters immediately after
 * constructing a model.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramApprovalModel_MembersInjector implements MembersInjector<ProgramApprovalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgramApprovalModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProgramApprovalModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgramApprovalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProgramApprovalModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProgramApprovalModel instance, Gson mGson) {
    // Plain field assignment: whatever is passed, null included, replaces the current value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProgramApprovalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
