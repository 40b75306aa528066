/*
 * Supplies VoteDetailModel instances. get builds one from the IRepositoryManager provider, then
 * writes mGson and mApplication using the static setters of VoteDetailModel_MembersInjector.
 * create wraps the constructor, and newInstance offers construction alone.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteDetailModel_Factory implements Factory<VoteDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoteDetailModel get() {
    // A fresh model is made on every get. The constructor runs before the field writes because
    // they need the object.
    VoteDetailModel instance = new VoteDetailModel(repositoryManagerProvider.get());
    VoteDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VoteDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoteDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication keep whatever the constructor
   * leaves in them.
   */
  public static VoteDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new VoteDetailModel(repositoryManager);
  }
}
