/*
 * Supplies UseMoneyAddModel objects. get() passes the repository manager to the constructor, then
 * sets the Gson and Application fields via UseMoneyAddModel_MembersInjector's static setters. Each
 * get() call queries all three providers and returns a distinct instance.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseMoneyAddModel_Factory implements Factory<UseMoneyAddModel> {
  /**
   * Repository manager provider for the constructor. A new value is requested on every get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UseMoneyAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UseMoneyAddModel get() {
    // Construction precedes injection: mGson and mApplication are assigned only after this line,
    // so the constructor cannot use them.
    UseMoneyAddModel instance = new UseMoneyAddModel(repositoryManagerProvider.get());
    UseMoneyAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UseMoneyAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UseMoneyAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UseMoneyAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor without field injection. The caller must supply mGson and mApplication
   * separately.
   */
  public static UseMoneyAddModel newInstance(IRepositoryManager repositoryManager) {
    return new UseMoneyAddModel(repositoryManager);
  }
}
