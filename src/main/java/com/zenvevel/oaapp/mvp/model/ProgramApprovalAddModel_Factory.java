/*
 * Builds ProgramApprovalAddModel objects in two steps. get first runs the constructor with a
 * repository manager from the first provider. It then sets the Gson and Application fields through
 * the static setters of ProgramApprovalAddModel_MembersInjector. create only wraps the three
 * providers, and newInstance performs the constructor step alone.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramApprovalAddModel_Factory implements Factory<ProgramApprovalAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgramApprovalAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProgramApprovalAddModel get() {
    // Construction has to come first because fields can only be written on an object that exists,
    // so nothing run inside the constructor can rely on mGson or mApplication being set.
    ProgramApprovalAddModel instance = new ProgramApprovalAddModel(repositoryManagerProvider.get());
    ProgramApprovalAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgramApprovalAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgramApprovalAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgramApprovalAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still unset, and the caller must fill them
   * itself.
   */
  public static ProgramApprovalAddModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgramApprovalAddModel(repositoryManager);
  }
}
