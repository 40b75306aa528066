/*
 * Supplies PlanProcessList2Model objects to Dagger through three stored providers, which are read
 * only when get runs. Each get builds the model with a repository manager and then passes Gson and
 * Application values to the members injector's static setters, so the model is complete only after
 * both steps.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanProcessList2Model_Factory implements Factory<PlanProcessList2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanProcessList2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanProcessList2Model get() {
    // The constructor step has to come first, because the two field setters below need an existing
    // instance; every get call creates a new model rather than reusing one.
    PlanProcessList2Model instance = new PlanProcessList2Model(repositoryManagerProvider.get());
    PlanProcessList2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanProcessList2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanProcessList2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanProcessList2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so mGson and mApplication stay unset unless the caller injects them
   * afterwards, for example with the members injector.
   */
  public static PlanProcessList2Model newInstance(IRepositoryManager repositoryManager) {
    return new PlanProcessList2Model(repositoryManager);
  }
}
