/*
 * Creates OperateCopyModel instances. get() runs the constructor with the provided
 * IRepositoryManager, then assigns mGson and mApplication via the static setters of
 * OperateCopyModel_MembersInjector, and returns the model. Nothing is stored between calls, so
 * each get() gives a new object. create() wraps the constructor for wiring, and newInstance()
 * covers only the constructor step.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperateCopyModel_Factory implements Factory<OperateCopyModel> {
  /**
   * Kept as a provider so each get() resolves the repository manager again instead of holding one
   * value fixed at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OperateCopyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OperateCopyModel get() {
    OperateCopyModel instance = new OperateCopyModel(repositoryManagerProvider.get());
    OperateCopyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OperateCopyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OperateCopyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OperateCopyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OperateCopyModel newInstance(IRepositoryManager repositoryManager) {
    return new OperateCopyModel(repositoryManager);
  }
}
