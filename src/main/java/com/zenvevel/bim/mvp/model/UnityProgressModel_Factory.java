/*
 * Creates UnityProgressModel objects. get() passes the repository manager from its provider to the
 * constructor, then assigns Gson and Application through UnityProgressModel_MembersInjector's
 * static setters. Every get() asks all three providers again and constructs a new model.
 */
package com.zenvevel.bim.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnityProgressModel_Factory implements Factory<UnityProgressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UnityProgressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnityProgressModel get() {
    // Fields are assigned only after construction, so the constructor body cannot rely on mGson or
    // mApplication.
    UnityProgressModel instance = new UnityProgressModel(repositoryManagerProvider.get());
    UnityProgressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UnityProgressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UnityProgressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UnityProgressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field setting, so mGson and mApplication stay unset on the result.
   */
  public static UnityProgressModel newInstance(IRepositoryManager repositoryManager) {
    return new UnityProgressModel(repositoryManager);
  }
}
