/*
 * Builds ContractPayDetailModel objects from three providers. get() passes the repository manager
 * to the constructor. It then fills the Gson and Application fields through the matching members
 * injector's static setters and returns the model. create() wraps the providers into a factory.
 * newInstance() builds a model from a repository manager only.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractPayDetailModel_Factory implements Factory<ContractPayDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractPayDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractPayDetailModel get() {
    // Each get() call makes a new model and asks every provider for a value. Whether those values
    // are shared between models depends on how each provider is scoped.
    ContractPayDetailModel instance = new ContractPayDetailModel(repositoryManagerProvider.get());
    ContractPayDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContractPayDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractPayDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractPayDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ContractPayDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractPayDetailModel(repositoryManager);
  }
}
