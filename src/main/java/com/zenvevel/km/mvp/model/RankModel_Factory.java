/*
 * Builds RankModel objects for Dagger. The repository manager goes to the constructor, then the
 * Gson and Application fields are set by RankModel_MembersInjector's static methods. The providers
 * are only stored until get asks them.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RankModel_Factory implements Factory<RankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RankModel get() {
    // Reads all three providers and makes a new RankModel on each call. The fields are assigned
    // after the constructor returns, so the constructor cannot use them.
    RankModel instance = new RankModel(repositoryManagerProvider.get());
    RankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor alone, so mGson and mApplication are not set.
  public static RankModel newInstance(IRepositoryManager repositoryManager) {
    return new RankModel(repositoryManager);
  }
}
