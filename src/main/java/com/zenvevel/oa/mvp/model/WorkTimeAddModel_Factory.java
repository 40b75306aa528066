/*
 * Builds WorkTimeAddModel instances on demand. The constructor gets an IRepositoryManager, after
 * which WorkTimeAddModel_MembersInjector's static setters store a Gson and an Application into
 * mGson and mApplication. The providers are fixed once, in the constructor or through create.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTimeAddModel_Factory implements Factory<WorkTimeAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkTimeAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkTimeAddModel get() {
    // Each get makes a new model and must construct it before the two field writes that follow.
    WorkTimeAddModel instance = new WorkTimeAddModel(repositoryManagerProvider.get());
    WorkTimeAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkTimeAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkTimeAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkTimeAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the constructor's work done. mGson and mApplication are not touched
   * here.
   */
  public static WorkTimeAddModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkTimeAddModel(repositoryManager);
  }
}
