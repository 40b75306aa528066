/*
 * Creates VoteChooseClzModel objects. get() constructs the model with the repository manager, then
 * fills its Gson and Application fields through VoteChooseClzModel_MembersInjector's static
 * setters. Repeated get() calls query all three providers again and return distinct instances.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteChooseClzModel_Factory implements Factory<VoteChooseClzModel> {
  /**
   * Provides the repository manager passed to the constructor. It is requested anew on every
   * get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteChooseClzModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoteChooseClzModel get() {
    // Injection of mGson and mApplication follows construction, so the constructor cannot rely on
    // either value from this factory.
    VoteChooseClzModel instance = new VoteChooseClzModel(repositoryManagerProvider.get());
    VoteChooseClzModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VoteChooseClzModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoteChooseClzModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteChooseClzModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. The Gson and Application fields must be injected separately by the
   * caller.
   */
  public static VoteChooseClzModel newInstance(IRepositoryManager repositoryManager) {
    return new VoteChooseClzModel(repositoryManager);
  }
}
