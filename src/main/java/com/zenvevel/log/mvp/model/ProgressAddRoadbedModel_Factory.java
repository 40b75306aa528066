/*
 * Creates ProgressAddRoadbedModel instances for Dagger. get() gives the repository manager to the
 * constructor, then sets the Gson and Application fields through the static helpers in
 * ProgressAddRoadbedModel_MembersInjector. Each get() asks all three stored providers for fresh
 * values before returning the finished model.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressAddRoadbedModel_Factory implements Factory<ProgressAddRoadbedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressAddRoadbedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProgressAddRoadbedModel get() {
    // The constructor must run first, because the field setters need the new object to assign
    // into.
    ProgressAddRoadbedModel instance = new ProgressAddRoadbedModel(repositoryManagerProvider.get());
    ProgressAddRoadbedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgressAddRoadbedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgressAddRoadbedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgressAddRoadbedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset, so the caller must inject them separately, for example
   * with the members injector.
   */
  public static ProgressAddRoadbedModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgressAddRoadbedModel(repositoryManager);
  }
}
