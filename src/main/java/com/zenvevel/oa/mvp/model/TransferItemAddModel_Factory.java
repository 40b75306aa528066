/*
 * Creates TransferItemAddModel objects and fills in their fields. The constructor receives an
 * IRepositoryManager, then mGson and mApplication are assigned through
 * TransferItemAddModel_MembersInjector's static setters. The three Providers come from create or
 * the constructor, and each get call requests a value from all of them.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferItemAddModel_Factory implements Factory<TransferItemAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferItemAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The setters operate on the freshly constructed instance, so the constructor call must precede
   * them. A Provider that throws prevents any object from being returned.
   */
  @Override
  public TransferItemAddModel get() {
    TransferItemAddModel instance = new TransferItemAddModel(repositoryManagerProvider.get());
    TransferItemAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferItemAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferItemAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferItemAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor and does not assign mGson or mApplication, so a caller using this
   * must inject both fields itself.
   */
  public static TransferItemAddModel newInstance(IRepositoryManager repositoryManager) {
    return new TransferItemAddModel(repositoryManager);
  }
}
