/*
 * Builds TransferModel objects for Dagger. get() calls the constructor with the repository
 * manager, then sets the Gson and Application fields through the static setters of
 * TransferModel_MembersInjector. Each call asks all three providers for a value and returns a new
 * model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferModel_Factory implements Factory<TransferModel> {
  /**
   * Source of the only constructor argument. It is queried again on every get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferModel get() {
    // The constructor runs before either field is assigned, so it cannot use the mGson or
    // mApplication values this factory supplies.
    TransferModel instance = new TransferModel(repositoryManagerProvider.get());
    TransferModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor. mGson and mApplication stay unset until the caller injects them.
   */
  public static TransferModel newInstance(IRepositoryManager repositoryManager) {
    return new TransferModel(repositoryManager);
  }
}
