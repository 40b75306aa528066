/*
 * Creates JklcAddModel objects. get() constructs one with the repository manager, then sets mGson
 * and mApplication through JklcAddModel_MembersInjector's static setters. The three providers are
 * only read inside get().
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JklcAddModel_Factory implements Factory<JklcAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JklcAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new JklcAddModel on every call after reading all three providers. The constructor
   * completes before mGson and mApplication are set, so it cannot use them.
   */
  @Override
  public JklcAddModel get() {
    JklcAddModel instance = new JklcAddModel(repositoryManagerProvider.get());
    JklcAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JklcAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; reading them is deferred to get().
   */
  public static JklcAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JklcAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor without field injection, so mGson and mApplication are left for the
   * caller to assign.
   */
  public static JklcAddModel newInstance(IRepositoryManager repositoryManager) {
    return new JklcAddModel(repositoryManager);
  }
}
