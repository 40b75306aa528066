/*
 * Writes the Gson and Application fields of a ProgramApprovalDetailModel that is already built.
 * injectMembers pulls a value from each provider and passes it to the static setters.
 * ProgramApprovalDetailModel_Factory uses those same setters after it constructs a model, so field
 * assignment lives in one place for both paths.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramApprovalDetailModel_MembersInjector implements MembersInjector<ProgramApprovalDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgramApprovalDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ProgramApprovalDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgramApprovalDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ProgramApprovalDetailModel instance) {
    // Gson is set before Application, and each call fetches fresh values from the providers rather
    // than reusing earlier ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ProgramApprovalDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ProgramApprovalDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
