/*
 * Returns SealModel instances with their fields set. The constructor takes an IRepositoryManager,
 * and then SealModel_MembersInjector's static setters assign mGson and mApplication. Each get call
 * queries all three Providers held since create or the constructor.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SealModel_Factory implements Factory<SealModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SealModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order is fixed: construct, set mGson, then set mApplication. A throwing Provider stops the
   * sequence, and nothing is returned.
   */
  @Override
  public SealModel get() {
    SealModel instance = new SealModel(repositoryManagerProvider.get());
    SealModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SealModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SealModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SealModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds with the constructor alone, leaving mGson and mApplication for the caller to inject.
   */
  public static SealModel newInstance(IRepositoryManager repositoryManager) {
    return new SealModel(repositoryManager);
  }
}
