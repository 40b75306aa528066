/*
 * Supplies ProcessModel instances to Dagger. get constructs each model around a repository manager
 * taken from its provider, then sets mGson and mApplication through ProcessModel_MembersInjector's
 * static methods. The three providers are kept as fields and read only when an instance is
 * requested.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessModel_Factory implements Factory<ProcessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProcessModel get() {
    // The model is constructed before any field is set, since the setters write into this existing
    // object; a new model is produced on every call.
    ProcessModel instance = new ProcessModel(repositoryManagerProvider.get());
    ProcessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProcessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProcessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely, so the returned model's Gson and Application fields are
   * left for the caller to set.
   */
  public static ProcessModel newInstance(IRepositoryManager repositoryManager) {
    return new ProcessModel(repositoryManager);
  }
}
