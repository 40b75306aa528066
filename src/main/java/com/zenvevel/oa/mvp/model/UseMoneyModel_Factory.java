/*
 * Creates UseMoneyModel objects. get() constructs the model with the repository manager, then
 * assigns mGson and mApplication using UseMoneyModel_MembersInjector's static setters. Every call
 * draws from all three providers and yields a new instance.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseMoneyModel_Factory implements Factory<UseMoneyModel> {
  /**
   * Feeds the constructor. It is asked for a repository manager each time get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UseMoneyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UseMoneyModel get() {
    // The constructor finishes before any field injection, so it cannot see the Gson or
    // Application values supplied here.
    UseMoneyModel instance = new UseMoneyModel(repositoryManagerProvider.get());
    UseMoneyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UseMoneyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UseMoneyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UseMoneyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only invokes the constructor. mGson and mApplication are not set here and must be injected
   * afterwards.
   */
  public static UseMoneyModel newInstance(IRepositoryManager repositoryManager) {
    return new UseMoneyModel(repositoryManager);
  }
}
