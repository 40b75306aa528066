/*
 * Creates HandApprovalModel instances for injection. newInstance passes the repository manager to
 * the constructor, and get() then fills mGson and mApplication through
 * HandApprovalModel_MembersInjector's static methods. Each get() call builds a new instance and
 * reads each of the three providers once.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandApprovalModel_Factory implements Factory<HandApprovalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandApprovalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HandApprovalModel get() {
    HandApprovalModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is assigned before Application, and both only after the constructor has returned, so
    // code in the HandApprovalModel constructor cannot see the values supplied here.
    HandApprovalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HandApprovalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HandApprovalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HandApprovalModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HandApprovalModel newInstance(IRepositoryManager repositoryManager) {
    return new HandApprovalModel(repositoryManager);
  }
}
