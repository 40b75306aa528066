/*
 * Yields a fresh LeaveAddModel from each get() call. It passes the repository manager to the
 * constructor, then sets mGson and mApplication through LeaveAddModel_MembersInjector's static
 * setters. create bundles the providers into a factory, and newInstance constructs without the
 * field step.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveAddModel_Factory implements Factory<LeaveAddModel> {
  /**
   * Provides the constructor's only argument; Gson and Application are delivered through fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The fields are filled after construction, so code in the LeaveAddModel constructor sees them
   * unset.
   */
  @Override
  public LeaveAddModel get() {
    LeaveAddModel instance = new LeaveAddModel(repositoryManagerProvider.get());
    LeaveAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaveAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers and calls none of them until get() runs.
   */
  public static LeaveAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without calling either setter, so mGson and mApplication are not assigned by
   * this class.
   */
  public static LeaveAddModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaveAddModel(repositoryManager);
  }
}
