/*
 * Builds EquipmentManagementDetailModel for Dagger in two steps. First the constructor receives
 * the repository manager, then the Gson and Application fields are set through the
 * members-injector's static setters. Every get() asks all three providers again, so any sharing of
 * instances is decided by the providers. The static create and newInstance helpers build the
 * factory and perform the bare constructor step.
 */
package com.zenvevel.device.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentManagementDetailModel_Factory implements Factory<EquipmentManagementDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EquipmentManagementDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EquipmentManagementDetailModel get() {
    EquipmentManagementDetailModel instance =
        new EquipmentManagementDetailModel(repositoryManagerProvider.get());
    // Fields are filled only after construction, so the constructor cannot rely on mGson or
    // mApplication.
    EquipmentManagementDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EquipmentManagementDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static EquipmentManagementDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EquipmentManagementDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only; mGson and mApplication are not assigned on this path.
   */
  public static EquipmentManagementDetailModel newInstance(
      IRepositoryManager repositoryManager) {
    return new EquipmentManagementDetailModel(repositoryManager);
  }
}
