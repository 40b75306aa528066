/*
 * Builds ProcessLoopModel objects for Dagger. get() takes a repository manager for the
 * constructor, then fetches a Gson and an Application and stores them in the new object through
 * the static setters of ProcessLoopModel_MembersInjector. create wraps the three providers into a
 * factory, while newInstance builds a model from a repository manager only.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessLoopModel_Factory implements Factory<ProcessLoopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessLoopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProcessLoopModel get() {
    // Every get() call yields a new model and asks each provider once. The two fields are written
    // only after the constructor returns, so the constructor sees them unset.
    ProcessLoopModel instance = new ProcessLoopModel(repositoryManagerProvider.get());
    ProcessLoopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProcessLoopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProcessLoopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessLoopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor argument is supplied; mGson and mApplication are not set here.
   */
  public static ProcessLoopModel newInstance(IRepositoryManager repositoryManager) {
    return new ProcessLoopModel(repositoryManager);
  }
}
