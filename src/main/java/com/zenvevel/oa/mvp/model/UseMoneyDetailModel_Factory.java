/*
 * Builds UseMoneyDetailModel instances. get() creates the model from the repository manager, then
 * sets its Gson and Application fields through UseMoneyDetailModel_MembersInjector. Because
 * nothing is cached, repeated get() calls give separate objects and fresh provider lookups.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseMoneyDetailModel_Factory implements Factory<UseMoneyDetailModel> {
  /**
   * Provider for the single constructor argument. It is consulted anew on each get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UseMoneyDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UseMoneyDetailModel get() {
    // The two field injections below happen after construction, so the constructor cannot count on
    // mGson or mApplication from this factory.
    UseMoneyDetailModel instance = new UseMoneyDetailModel(repositoryManagerProvider.get());
    UseMoneyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UseMoneyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UseMoneyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UseMoneyDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model through its constructor only. Gson and Application injection is left to the
   * caller.
   */
  public static UseMoneyDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new UseMoneyDetailModel(repositoryManager);
  }
}
