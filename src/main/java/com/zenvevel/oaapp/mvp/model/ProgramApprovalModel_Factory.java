/*
 * Supplies ProgramApprovalModel instances. get constructs one with a repository manager from the
 * first provider, then sets its Gson and Application fields through the static setters of
 * ProgramApprovalModel_MembersInjector. create just stores the three providers, and none of them
 * is asked for a value until get runs. newInstance covers only construction.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramApprovalModel_Factory implements Factory<ProgramApprovalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgramApprovalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProgramApprovalModel get() {
    // Fields are assigned after construction, so the constructor cannot read mGson or mApplication
    // as set by this factory.
    ProgramApprovalModel instance = new ProgramApprovalModel(repositoryManagerProvider.get());
    ProgramApprovalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgramApprovalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgramApprovalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgramApprovalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result still lacks mGson and mApplication, and they must be set separately.
   */
  public static ProgramApprovalModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgramApprovalModel(repositoryManager);
  }
}
