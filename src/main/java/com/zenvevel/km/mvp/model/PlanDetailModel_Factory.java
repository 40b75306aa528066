/*
 * Produces PlanDetailModel objects for Dagger. The constructor takes a repository manager, and the
 * Gson and Application fields are then filled through PlanDetailModel_MembersInjector's static
 * setters. The three providers are held as given and consulted on every get(). Each call therefore
 * returns a new, fully injected model.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailModel_Factory implements Factory<PlanDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanDetailModel get() {
    // The constructor runs first, so mGson and mApplication are still unset while it executes.
    PlanDetailModel instance = new PlanDetailModel(repositoryManagerProvider.get());
    PlanDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection, leaving Gson and Application as the constructor leaves them;
   * only get() assigns both.
   */
  public static PlanDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanDetailModel(repositoryManager);
  }
}
