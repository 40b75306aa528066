/*
 * Produces CostModel objects for Dagger. Each get() call builds a new CostModel from the
 * repository manager and then sets its Gson and Application fields via CostModel_MembersInjector's
 * static setters. The stored providers are read only inside get(), one call each per model.
 * create() wraps the same three providers without resolving them.
 */
package com.zenvevel.assess.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostModel_Factory implements Factory<CostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CostModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CostModel get() {
    CostModel instance = new CostModel(repositoryManagerProvider.get());
    CostModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CostModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CostModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CostModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so the caller must still supply mGson and mApplication, for
   * example through CostModel_MembersInjector.
   */
  public static CostModel newInstance(IRepositoryManager repositoryManager) {
    return new CostModel(repositoryManager);
  }
}
