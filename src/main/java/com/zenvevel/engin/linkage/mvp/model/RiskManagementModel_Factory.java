/*
 * Creates RiskManagementModel instances. get() constructs the model with a repository manager,
 * then fills mGson and mApplication through RiskManagementModel_MembersInjector. Nothing is
 * cached, so every get() call yields a distinct model.
 */
package com.zenvevel.engin.linkage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiskManagementModel_Factory implements Factory<RiskManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RiskManagementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RiskManagementModel get() {
    // Construction comes first and field injection second, so code in the model's constructor
    // cannot yet use mGson or mApplication.
    RiskManagementModel instance = new RiskManagementModel(repositoryManagerProvider.get());
    RiskManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RiskManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called until get() runs.
   */
  public static RiskManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RiskManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the given repository manager directly and skips field injection, so the caller must set
   * mGson and mApplication if they are needed.
   */
  public static RiskManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new RiskManagementModel(repositoryManager);
  }
}
