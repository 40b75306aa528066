/*
 * Turns three providers into complete WorkTimeDetailModel objects. get constructs a model from the
 * IRepositoryManager provider, then fills mGson and mApplication using
 * WorkTimeDetailModel_MembersInjector's static setters, with values drawn from the Gson and
 * Application providers.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTimeDetailModel_Factory implements Factory<WorkTimeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkTimeDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkTimeDetailModel get() {
    // The constructor comes first and the field writes second, because the setters need this
    // object. Every get yields a separate instance.
    WorkTimeDetailModel instance = new WorkTimeDetailModel(repositoryManagerProvider.get());
    WorkTimeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkTimeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkTimeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkTimeDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a bare model: the repository manager is passed in, but mGson and mApplication stay as
   * the constructor leaves them.
   */
  public static WorkTimeDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkTimeDetailModel(repositoryManager);
  }
}
