/*
 * Produces LeaveListModel instances. get() builds the object with the IRepositoryManager from its
 * provider, fills mGson and mApplication through LeaveListModel_MembersInjector's static setters,
 * and returns it. Nothing is cached here, so each get() call creates a new model. create() wraps
 * the constructor for wiring code, and newInstance() performs only the constructor step.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveListModel_Factory implements Factory<LeaveListModel> {
  /**
   * Providers are stored instead of resolved values, so each get() asks them again rather than
   * reusing something captured at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaveListModel get() {
    LeaveListModel instance = new LeaveListModel(repositoryManagerProvider.get());
    LeaveListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaveListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaveListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LeaveListModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaveListModel(repositoryManager);
  }
}
