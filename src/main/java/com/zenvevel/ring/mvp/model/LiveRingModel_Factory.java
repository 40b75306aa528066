/*
 * Builds LiveRingModel objects. The constructor receives an IRepositoryManager, and then
 * LiveRingModel_MembersInjector's static setters assign the Gson and Application fields. Every
 * get() re-queries all three providers and returns a freshly constructed model. newInstance
 * performs only the constructor part, without field injection.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRingModel_Factory implements Factory<LiveRingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveRingModel get() {
    // The model is created before its fields are set because the setters act on an existing
    // instance. Gson goes in before Application.
    LiveRingModel instance = new LiveRingModel(repositoryManagerProvider.get());
    LiveRingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveRingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveRingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Because field injection is skipped, the caller must set mGson and mApplication separately, for
   * instance through LiveRingModel_MembersInjector.injectMembers.
   */
  public static LiveRingModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveRingModel(repositoryManager);
  }
}
