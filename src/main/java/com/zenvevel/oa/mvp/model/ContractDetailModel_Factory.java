/*
 * Provides ContractDetailModel instances through constructor plus field injection. newInstance
 * wraps the constructor that takes the repository manager, and get() follows it by setting mGson
 * and mApplication with ContractDetailModel_MembersInjector's static methods. A factory can be
 * obtained through create or through the public constructor with the same three providers.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractDetailModel_Factory implements Factory<ContractDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractDetailModel get() {
    // Every get() call makes a separate model and reads all three providers once each; the factory
    // keeps no reference to the models it returns.
    ContractDetailModel instance = newInstance(repositoryManagerProvider.get());
    ContractDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContractDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContractDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractDetailModel(repositoryManager);
  }
}
