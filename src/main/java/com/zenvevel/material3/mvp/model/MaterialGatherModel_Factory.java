/*
 * Creates MaterialGatherModel objects for Dagger. The repository manager goes to the constructor
 * through newInstance. Then MaterialGatherModel_MembersInjector's static setters assign Gson and
 * Application. Every get() call draws a value from each of the three providers and yields a
 * separate MaterialGatherModel.
 */
package com.zenvevel.material3.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialGatherModel_Factory implements Factory<MaterialGatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialGatherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaterialGatherModel get() {
    // The field values arrive only after construction, so nothing in the MaterialGatherModel
    // constructor can use mGson or mApplication.
    MaterialGatherModel instance = newInstance(repositoryManagerProvider.get());
    MaterialGatherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaterialGatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaterialGatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaterialGatherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; a caller using this directly must set the Gson and Application
   * fields itself.
   */
  public static MaterialGatherModel newInstance(IRepositoryManager repositoryManager) {
    return new MaterialGatherModel(repositoryManager);
  }
}
