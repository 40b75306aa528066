/*
 * Delivers TransferAddModel objects with fields populated. The constructor receives an
 * IRepositoryManager, after which TransferAddModel_MembersInjector's static setters write mGson
 * and mApplication. Every get call queries each of the three Providers stored by create or the
 * constructor.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferAddModel_Factory implements Factory<TransferAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The object is built before its fields are set, because the setters write into that instance.
   * If a Provider throws, the exception escapes and no object is returned.
   */
  @Override
  public TransferAddModel get() {
    TransferAddModel instance = new TransferAddModel(repositoryManagerProvider.get());
    TransferAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; mGson and mApplication are not touched here, so the caller must inject them.
   */
  public static TransferAddModel newInstance(IRepositoryManager repositoryManager) {
    return new TransferAddModel(repositoryManager);
  }
}
