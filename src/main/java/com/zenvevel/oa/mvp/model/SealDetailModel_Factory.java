/*
 * Creates SealDetailModel objects. get hands an IRepositoryManager to the constructor, then
 * assigns mGson and mApplication using the static setters of SealDetailModel_MembersInjector. The
 * three Providers are kept from create or the constructor and are queried anew on every get call.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SealDetailModel_Factory implements Factory<SealDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SealDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction happens before field assignment, because the setters need an instance to write
   * into. An exception from any Provider leaves the caller with no object.
   */
  @Override
  public SealDetailModel get() {
    SealDetailModel instance = new SealDetailModel(repositoryManagerProvider.get());
    SealDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SealDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SealDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SealDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here. mGson and mApplication are not assigned, so the caller is
   * responsible for injecting them.
   */
  public static SealDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new SealDetailModel(repositoryManager);
  }
}
