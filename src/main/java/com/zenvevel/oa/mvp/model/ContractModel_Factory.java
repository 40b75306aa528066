/*
 * Turns three providers into ready ContractModel objects. get() constructs the model with a
 * repository manager, then assigns mGson and mApplication through ContractModel_MembersInjector's
 * static setters before returning it. newInstance on its own performs only the constructor step.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractModel_Factory implements Factory<ContractModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractModel get() {
    ContractModel instance = newInstance(repositoryManagerProvider.get());
    // These setters run only after construction, so inside the ContractModel constructor the two
    // injected fields have not yet been assigned by this factory.
    ContractModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContractModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContractModel newInstance(IRepositoryManager repositoryManager) {
    // Returns a new object on each call and consults no provider.
    return new ContractModel(repositoryManager);
  }
}
