/*
 * Supplies ZdListModel instances to Dagger. Each one is built with the repository manager, and
 * then its Gson and Application fields are set via ZdListModel_MembersInjector. The providers are
 * captured once, and every get call queries them afresh and returns a newly built model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZdListModel_Factory implements Factory<ZdListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZdListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ZdListModel get() {
    // Construction precedes field injection because the helpers below need a concrete instance to
    // write into.
    ZdListModel instance = new ZdListModel(repositoryManagerProvider.get());
    ZdListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZdListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Shorthand for the constructor; no provider is called until get.
   */
  public static ZdListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZdListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model that this method has not given mGson or mApplication; those must be injected
   * separately.
   */
  public static ZdListModel newInstance(IRepositoryManager repositoryManager) {
    return new ZdListModel(repositoryManager);
  }
}
