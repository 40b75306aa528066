/*
 * Creates ZDModel objects by building each one with the repository manager. It then assigns Gson
 * and the Application through ZDModel_MembersInjector's static helpers. get asks every provider
 * for a value on each call, so each call yields a distinct ZDModel.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZDModel_Factory implements Factory<ZDModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZDModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ZDModel get() {
    // The repository manager is fixed at construction, while the other two dependencies are
    // attached afterwards as fields.
    ZDModel instance = new ZDModel(repositoryManagerProvider.get());
    ZDModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZDModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that stores the providers without calling them.
   */
  public static ZDModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZDModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; mGson and mApplication are not assigned by this path.
   */
  public static ZDModel newInstance(IRepositoryManager repositoryManager) {
    return new ZDModel(repositoryManager);
  }
}
