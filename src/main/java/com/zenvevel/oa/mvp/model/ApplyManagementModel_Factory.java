/*
 * Produces ApplyManagementModel instances. newInstance passes the repository manager to the
 * constructor, and get() then sets mGson and mApplication through
 * ApplyManagementModel_MembersInjector's static methods. create and the public constructor are
 * equivalent ways to obtain the factory.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyManagementModel_Factory implements Factory<ApplyManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyManagementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyManagementModel get() {
    // A new model is constructed on every get() call, and each of the three providers is queried
    // once per call. Any sharing of the Gson or Application objects comes from those providers,
    // not from this class.
    ApplyManagementModel instance = newInstance(repositoryManagerProvider.get());
    ApplyManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApplyManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new ApplyManagementModel(repositoryManager);
  }
}
