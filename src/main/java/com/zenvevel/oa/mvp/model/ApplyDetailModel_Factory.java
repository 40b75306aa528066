/*
 * Builds an ApplyDetailModel in two phases. The constructor receives the repository manager, then
 * the Gson and Application fields are filled in through ApplyDetailModel_MembersInjector's static
 * setters. Each get() call asks all three providers again and returns a new instance.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyDetailModel_Factory implements Factory<ApplyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ApplyDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ApplyDetailModel get() {
    ApplyDetailModel instance = newInstance(repositoryManagerProvider.get());
    // Field injection happens after construction, so the ApplyDetailModel constructor runs before
    // this code assigns mGson and mApplication; anything that uses them must wait until get()
    // returns.
    ApplyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ApplyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ApplyDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ApplyDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ApplyDetailModel(repositoryManager);
  }
}
