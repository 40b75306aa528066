/*
 * Creates VoteListModel objects in two steps. The constructor receives an IRepositoryManager from
 * its provider, then VoteListModel_MembersInjector's static setters fill mGson and mApplication
 * from the other two providers. All three providers are held in final fields set once at
 * construction.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteListModel_Factory implements Factory<VoteListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoteListModel get() {
    // Each get returns a new VoteListModel, and no instance is cached here.
    VoteListModel instance = new VoteListModel(repositoryManagerProvider.get());
    VoteListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VoteListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoteListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the field writes that get performs. Callers must fill mGson and mApplication themselves
   * if the model reads them.
   */
  public static VoteListModel newInstance(IRepositoryManager repositoryManager) {
    return new VoteListModel(repositoryManager);
  }
}
