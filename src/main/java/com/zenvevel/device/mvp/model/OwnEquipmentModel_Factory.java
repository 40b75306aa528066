/*
 * Produces OwnEquipmentModel for Dagger by calling its constructor with the repository manager,
 * then setting mGson and mApplication through OwnEquipmentModel_MembersInjector. The three
 * providers are consulted on every get(). newInstance performs only the constructor call, without
 * field injection.
 */
package com.zenvevel.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnEquipmentModel_Factory implements Factory<OwnEquipmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OwnEquipmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OwnEquipmentModel get() {
    OwnEquipmentModel instance = new OwnEquipmentModel(repositoryManagerProvider.get());
    // Runs after the constructor, so mGson and mApplication are not yet set while the constructor
    // executes.
    OwnEquipmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OwnEquipmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OwnEquipmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OwnEquipmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication are not assigned on this path.
   */
  public static OwnEquipmentModel newInstance(IRepositoryManager repositoryManager) {
    return new OwnEquipmentModel(repositoryManager);
  }
}
