/*
 * Creates TripWayAddModel instances. get() passes the repository manager to the constructor, then
 * assigns Gson and Application using TripWayAddModel_MembersInjector's static methods. No instance
 * is cached, so every get() call yields a new model and new provider lookups.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripWayAddModel_Factory implements Factory<TripWayAddModel> {
  /**
   * Provides the constructor argument. It is read on each get() call, not once at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TripWayAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TripWayAddModel get() {
    // Construction comes first; the two field injections follow, so the constructor sees neither
    // injected value.
    TripWayAddModel instance = new TripWayAddModel(repositoryManagerProvider.get());
    TripWayAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TripWayAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TripWayAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TripWayAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection entirely. The caller must set mGson and mApplication afterwards if
   * the model needs them.
   */
  public static TripWayAddModel newInstance(IRepositoryManager repositoryManager) {
    return new TripWayAddModel(repositoryManager);
  }
}
