/*
 * Produces a fully set up SealAddModel. The constructor receives an IRepositoryManager, and then
 * mGson and mApplication are filled in through SealAddModel_MembersInjector's static setters.
 * Every get call asks all three stored Providers for a value, so whether instances share objects
 * depends on those Providers.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SealAddModel_Factory implements Factory<SealAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SealAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The field setters run only after the constructor returns. A Provider that throws aborts the
   * build before anything is returned.
   */
  @Override
  public SealAddModel get() {
    SealAddModel instance = new SealAddModel(repositoryManagerProvider.get());
    SealAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SealAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SealAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SealAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so mGson and mApplication must be supplied separately by
   * whoever calls this.
   */
  public static SealAddModel newInstance(IRepositoryManager repositoryManager) {
    return new SealAddModel(repositoryManager);
  }
}
