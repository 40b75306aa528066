/*
 * Makes ContractPayEachModel objects on demand. The repository manager goes into the constructor.
 * Gson and Application are then assigned through ContractPayEachModel_MembersInjector, so get()
 * returns a model with all three set. create() bundles the providers. newInstance() builds without
 * field injection.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractPayEachModel_Factory implements Factory<ContractPayEachModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractPayEachModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractPayEachModel get() {
    // The constructor has to run first because both setters work on the finished instance. The
    // model is complete only after both have run.
    ContractPayEachModel instance = new ContractPayEachModel(repositoryManagerProvider.get());
    ContractPayEachModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContractPayEachModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractPayEachModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractPayEachModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this sets neither mGson nor mApplication. Apply the members injector afterward
   * if those fields are needed.
   */
  public static ContractPayEachModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractPayEachModel(repositoryManager);
  }
}
