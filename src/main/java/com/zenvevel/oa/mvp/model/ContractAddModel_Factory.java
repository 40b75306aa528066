/*
 * Assembles a ContractAddModel on each get() call. One repository manager from the provider goes
 * to the constructor, then one Gson and one Application are assigned to its fields by
 * ContractAddModel_MembersInjector's static setters. The factory holds only the three providers
 * and no built instance.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractAddModel_Factory implements Factory<ContractAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractAddModel get() {
    // The constructor runs first and the field setters second. The setters need the instance, so
    // this order cannot be reversed, and the model's constructor cannot rely on mGson or
    // mApplication being assigned yet.
    ContractAddModel instance = newInstance(repositoryManagerProvider.get());
    ContractAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContractAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContractAddModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractAddModel(repositoryManager);
  }
}
