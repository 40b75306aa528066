/*
 * Produces ContractPayModel objects. get() builds each one with the provided repository manager,
 * then sets its Gson and Application fields through ContractPayModel_MembersInjector before
 * handing it back. create() wraps the three providers in a factory. newInstance() builds from a
 * repository manager alone.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractPayModel_Factory implements Factory<ContractPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractPayModel get() {
    // A new model is built on every call. Gson and Application come from their providers, which
    // decide whether the same objects are reused.
    ContractPayModel instance = new ContractPayModel(repositoryManagerProvider.get());
    ContractPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ContractPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractPayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters. Callers that need mGson or mApplication can run the members injector
   * afterward.
   */
  public static ContractPayModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractPayModel(repositoryManager);
  }
}
