/*
 * Supplies PlanBasicModel instances for Dagger. get() runs the constructor with a repository
 * manager and then sets the Gson and Application fields through PlanBasicModel_MembersInjector's
 * static setters. All three providers are queried anew on each call.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanBasicModel_Factory implements Factory<PlanBasicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanBasicModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanBasicModel get() {
    // Fields are set only after construction, because the setters operate on an existing object.
    PlanBasicModel instance = new PlanBasicModel(repositoryManagerProvider.get());
    PlanBasicModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanBasicModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanBasicModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanBasicModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only its constructor dependency; mGson and mApplication still need
   * injecting.
   */
  public static PlanBasicModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanBasicModel(repositoryManager);
  }
}
