/*
 * Produces LenRankModel objects by constructor injection of an IRepositoryManager, followed by
 * field injection of Gson and Application. The field injection uses LenRankModel_MembersInjector's
 * static setters. Each get() consults all three providers and constructs a new LenRankModel.
 */
package com.zenvevel.processconnection.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LenRankModel_Factory implements Factory<LenRankModel> {
  /**
   * Supplies the constructor argument; the other two providers supply the fields set afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LenRankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LenRankModel get() {
    // Construction happens before the fields are set, so LenRankModel's constructor cannot rely on
    // mGson or mApplication.
    LenRankModel instance = new LenRankModel(repositoryManagerProvider.get());
    LenRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LenRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LenRankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LenRankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the object; mGson and mApplication are not assigned by this path.
   */
  public static LenRankModel newInstance(IRepositoryManager repositoryManager) {
    return new LenRankModel(repositoryManager);
  }
}
