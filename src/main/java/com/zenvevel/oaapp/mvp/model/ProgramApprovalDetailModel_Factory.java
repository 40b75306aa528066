/*
 * Creates ProgramApprovalDetailModel objects. get calls the constructor with a repository manager
 * from its provider, then fills mGson and mApplication through the static setters of
 * ProgramApprovalDetailModel_MembersInjector. Every get call builds a new model and asks all three
 * providers once, in the order repository manager, Gson, Application. newInstance runs only the
 * constructor.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramApprovalDetailModel_Factory implements Factory<ProgramApprovalDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgramApprovalDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProgramApprovalDetailModel get() {
    // The two fields are set only after this line returns, so the model's constructor works with
    // the repository manager alone.
    ProgramApprovalDetailModel instance = new ProgramApprovalDetailModel(repositoryManagerProvider.get());
    ProgramApprovalDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgramApprovalDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgramApprovalDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgramApprovalDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection, so callers of this must set mGson and mApplication themselves
   * before the model uses them.
   */
  public static ProgramApprovalDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgramApprovalDetailModel(repositoryManager);
  }
}
