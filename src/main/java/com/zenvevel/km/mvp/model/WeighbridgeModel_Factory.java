/*
 * Produces WeighbridgeModel objects for Dagger. The constructor gets the repository manager, then
 * mGson and mApplication are set through WeighbridgeModel_MembersInjector's static methods. The
 * constructor and create only store the three providers, and get reads them.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

// 地磅
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeighbridgeModel_Factory implements Factory<WeighbridgeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeighbridgeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeighbridgeModel get() {
    // Returns a fresh WeighbridgeModel on each call and reads all three providers again. Field
    // injection follows the constructor, so the constructor sees neither field injected yet.
    WeighbridgeModel instance = new WeighbridgeModel(repositoryManagerProvider.get());
    WeighbridgeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeighbridgeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WeighbridgeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeighbridgeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor only, so mGson and mApplication receive no injected values.
  public static WeighbridgeModel newInstance(IRepositoryManager repositoryManager) {
    return new WeighbridgeModel(repositoryManager);
  }
}
