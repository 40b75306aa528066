/*
 * Builds PlanChooseModel objects for Dagger. It hands a repository manager to the constructor,
 * then assigns mGson and mApplication via PlanChooseModel_MembersInjector. The providers are
 * stored unchecked and each is read once per get(). Every call produces a separate model, and a
 * null provider surfaces only during get().
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanChooseModel_Factory implements Factory<PlanChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanChooseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanChooseModel get() {
    // Because fields are set after construction, the PlanChooseModel constructor cannot depend on
    // Gson or Application.
    PlanChooseModel instance = new PlanChooseModel(repositoryManagerProvider.get());
    PlanChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanChooseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This returns a model built from the repository manager alone, with mGson and mApplication not
   * injected.
   */
  public static PlanChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanChooseModel(repositoryManager);
  }
}
