/*
 * Builds a LocationSearchModel in two stages: construction with an IRepositoryManager, then
 * assignment of mGson and mApplication through LocationSearchModel_MembersInjector. Each get()
 * creates a new instance and pulls one value from each of the three providers. newInstance
 * performs only the construction, leaving both fields as the constructor left them.
 */
package com.zenvevel.common.view.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchModel_Factory implements Factory<LocationSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationSearchModel get() {
    // The constructor runs before either field is assigned, so code in it cannot see the injected
    // Gson or Application.
    LocationSearchModel instance = new LocationSearchModel(repositoryManagerProvider.get());
    // Reuses the injector's static setters, so field assignment has one definition shared with
    // injectMembers.
    LocationSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used by callers that set the fields themselves or do not need them.
   */
  public static LocationSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationSearchModel(repositoryManager);
  }
}
