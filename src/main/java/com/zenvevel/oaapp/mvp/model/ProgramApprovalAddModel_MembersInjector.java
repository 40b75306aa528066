/*
 * Sets the Gson and Application fields on a ProgramApprovalAddModel after it has been constructed.
 * injectMembers takes one value from each provider and hands it to the matching static setter,
 * Gson before Application. ProgramApprovalAddModel_Factory calls these same setters right after
 * the constructor, so both ways of building the model fill the fields identically.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramApprovalAddModel_MembersInjector implements MembersInjector<ProgramApprovalAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgramApprovalAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProgramApprovalAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgramApprovalAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProgramApprovalAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProgramApprovalAddModel instance, Gson mGson) {
    // Assigns the field directly with no check, so a null argument is stored as it is, and the
    // field must be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProgramApprovalAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
