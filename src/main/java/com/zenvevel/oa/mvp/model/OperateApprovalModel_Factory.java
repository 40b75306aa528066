/*
 * Builds OperateApprovalModel objects. get() calls the constructor with the IRepositoryManager
 * from its provider, then fills mGson and mApplication through
 * OperateApprovalModel_MembersInjector's static setters before returning the model. The factory
 * holds only providers and no instance, so every get() produces a new model. create() wraps the
 * constructor, and newInstance() runs only the constructor.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperateApprovalModel_Factory implements Factory<OperateApprovalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OperateApprovalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OperateApprovalModel get() {
    // The object must exist before its fields can be injected, so this line comes ahead of both
    // setter calls.
    OperateApprovalModel instance = new OperateApprovalModel(repositoryManagerProvider.get());
    OperateApprovalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OperateApprovalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OperateApprovalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OperateApprovalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here; mGson and mApplication stay unassigned until a caller sets
   * them.
   */
  public static OperateApprovalModel newInstance(IRepositoryManager repositoryManager) {
    return new OperateApprovalModel(repositoryManager);
  }
}
