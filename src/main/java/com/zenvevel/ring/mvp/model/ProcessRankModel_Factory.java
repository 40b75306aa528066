/*
 * Builds ProcessRankModel objects for Dagger. get() takes a repository manager for the
 * constructor, then fetches a Gson and an Application and places them in the new object via the
 * static setters of ProcessRankModel_MembersInjector. create bundles the three providers into a
 * factory, and newInstance builds a model from a repository manager alone.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessRankModel_Factory implements Factory<ProcessRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessRankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProcessRankModel get() {
    // Each get() call creates a separate model and asks each provider once. The fields are set
    // after the constructor finishes, so the constructor cannot depend on them.
    ProcessRankModel instance = new ProcessRankModel(repositoryManagerProvider.get());
    ProcessRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProcessRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProcessRankModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ProcessRankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the repository manager; neither injected field is set by this method.
   */
  public static ProcessRankModel newInstance(IRepositoryManager repositoryManager) {
    return new ProcessRankModel(repositoryManager);
  }
}
