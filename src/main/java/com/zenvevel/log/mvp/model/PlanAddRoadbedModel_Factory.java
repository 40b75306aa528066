/*
 * Produces PlanAddRoadbedModel instances for Dagger. get() passes the repository manager to the
 * constructor and then sets the Gson and Application fields through
 * PlanAddRoadbedModel_MembersInjector's static helpers. Every get() call queries all three
 * providers again.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanAddRoadbedModel_Factory implements Factory<PlanAddRoadbedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanAddRoadbedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanAddRoadbedModel get() {
    // Construction must come before field injection, since the setters need an instance to target.
    PlanAddRoadbedModel instance = new PlanAddRoadbedModel(repositoryManagerProvider.get());
    PlanAddRoadbedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanAddRoadbedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanAddRoadbedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanAddRoadbedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor argument is supplied here; the caller still has to set mGson and
   * mApplication, for example through the members injector.
   */
  public static PlanAddRoadbedModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanAddRoadbedModel(repositoryManager);
  }
}
