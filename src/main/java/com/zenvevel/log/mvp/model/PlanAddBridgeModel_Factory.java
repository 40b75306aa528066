/*
 * Builds PlanAddBridgeModel objects for Dagger. get() constructs a model around an
 * IRepositoryManager, then fills its Gson and Application fields through the static setters of
 * PlanAddBridgeModel_MembersInjector. The three providers are kept from construction and asked
 * again on every get() call.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanAddBridgeModel_Factory implements Factory<PlanAddBridgeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanAddBridgeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanAddBridgeModel get() {
    // The constructor runs first because the two field setters below need an existing instance to
    // write into.
    PlanAddBridgeModel instance = new PlanAddBridgeModel(repositoryManagerProvider.get());
    PlanAddBridgeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanAddBridgeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanAddBridgeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanAddBridgeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay unset until the caller injects them.
   */
  public static PlanAddBridgeModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanAddBridgeModel(repositoryManager);
  }
}
