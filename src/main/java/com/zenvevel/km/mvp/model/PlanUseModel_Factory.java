/*
 * Builds PlanUseModel objects for Dagger. The constructor takes the repository manager, and the
 * Gson and Application fields are then filled through the static setters of
 * PlanUseModel_MembersInjector. The three providers are only stored at construction and are read
 * on each get call.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanUseModel_Factory implements Factory<PlanUseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanUseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanUseModel get() {
    // The fields are set after the constructor returns, so code in the PlanUseModel constructor
    // still sees mGson and mApplication without their injected values.
    PlanUseModel instance = new PlanUseModel(repositoryManagerProvider.get());
    PlanUseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanUseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanUseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanUseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs only the constructor, so neither field is injected here.
  public static PlanUseModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanUseModel(repositoryManager);
  }
}
