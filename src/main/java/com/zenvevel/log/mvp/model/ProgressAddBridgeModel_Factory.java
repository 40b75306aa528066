/*
 * Builds ProgressAddBridgeModel objects for Dagger. get() constructs the model with an
 * IRepositoryManager, then assigns its Gson and Application fields through
 * ProgressAddBridgeModel_MembersInjector's static setters. The factory keeps the three providers
 * and reads them again for each new instance.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressAddBridgeModel_Factory implements Factory<ProgressAddBridgeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressAddBridgeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProgressAddBridgeModel get() {
    // Field injection needs an instance to write to, which is why construction happens before the
    // two setter calls.
    ProgressAddBridgeModel instance = new ProgressAddBridgeModel(repositoryManagerProvider.get());
    ProgressAddBridgeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgressAddBridgeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgressAddBridgeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgressAddBridgeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; the caller has to set mGson and mApplication afterwards, for
   * example with the members injector.
   */
  public static ProgressAddBridgeModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgressAddBridgeModel(repositoryManager);
  }
}
