/*
 * Builds a ready PurchaseModel. get passes an IRepositoryManager to the constructor, then sets
 * mGson and mApplication through the static setters of PurchaseModel_MembersInjector. The three
 * Providers come in through create or the constructor, and each get call asks every one of them
 * for a value.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseModel_Factory implements Factory<PurchaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs first so that the object exists before its fields are assigned. If any
   * Provider throws, the exception propagates and no instance is returned.
   */
  @Override
  public PurchaseModel get() {
    PurchaseModel instance = new PurchaseModel(repositoryManagerProvider.get());
    PurchaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PurchaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PurchaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor and leaves mGson and mApplication unset, so a caller must inject
   * them itself.
   */
  public static PurchaseModel newInstance(IRepositoryManager repositoryManager) {
    return new PurchaseModel(repositoryManager);
  }
}
