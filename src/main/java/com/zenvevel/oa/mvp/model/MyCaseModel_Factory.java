/*
 * Supplies MyCaseModel instances. get() constructs the model from the provided IRepositoryManager,
 * then writes mGson and mApplication through the static setters in MyCaseModel_MembersInjector,
 * and returns it. No instance is kept between calls, so each get() yields a new object. create()
 * is the static wiring entry.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCaseModel_Factory implements Factory<MyCaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCaseModel get() {
    MyCaseModel instance = new MyCaseModel(repositoryManagerProvider.get());
    MyCaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyCaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCaseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset; a caller using this path has to assign them, for example
   * through MyCaseModel_MembersInjector.injectMembers().
   */
  public static MyCaseModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCaseModel(repositoryManager);
  }
}
