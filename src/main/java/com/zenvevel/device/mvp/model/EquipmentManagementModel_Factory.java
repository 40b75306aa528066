/*
 * Creates EquipmentManagementModel for Dagger by constructing it with the repository manager, then
 * injecting mGson and mApplication via EquipmentManagementModel_MembersInjector. Each get() pulls
 * fresh values from all three providers and returns a fully populated model. newInstance offers
 * the constructor step alone.
 */
package com.zenvevel.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentManagementModel_Factory implements Factory<EquipmentManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EquipmentManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EquipmentManagementModel get() {
    // Constructor injection comes first; the two field setters below need an existing instance to
    // write to.
    EquipmentManagementModel instance =
        new EquipmentManagementModel(repositoryManagerProvider.get());
    EquipmentManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EquipmentManagementModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static EquipmentManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EquipmentManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication are not assigned by this call.
   */
  public static EquipmentManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new EquipmentManagementModel(repositoryManager);
  }
}
