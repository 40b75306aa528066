/*
 * Makes TransferDetailModel objects ready for use. get constructs one with an IRepositoryManager
 * and then sets mGson and mApplication through TransferDetailModel_MembersInjector's static
 * setters. The Providers, kept from create or the constructor, are each queried on every get call.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferDetailModel_Factory implements Factory<TransferDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes first, then Gson, then Application, because the setters need an instance to
   * write into. Any exception thrown by a Provider ends the call without a result.
   */
  @Override
  public TransferDetailModel get() {
    TransferDetailModel instance = new TransferDetailModel(repositoryManagerProvider.get());
    TransferDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. Because mGson and mApplication are left unassigned, the caller has
   * to inject them before the model relies on them.
   */
  public static TransferDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TransferDetailModel(repositoryManager);
  }
}
