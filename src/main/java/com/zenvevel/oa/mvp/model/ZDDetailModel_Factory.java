/*
 * Produces ZDDetailModel instances by passing the repository manager to the constructor. It then
 * uses ZDDetailModel_MembersInjector's helpers to assign Gson and the Application. The providers
 * are held from construction and queried on each get, and every call makes a new object rather
 * than returning a cached one.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZDDetailModel_Factory implements Factory<ZDDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ZDDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ZDDetailModel get() {
    // The object must exist before the two field assignments below can target it.
    ZDDetailModel instance = new ZDDetailModel(repositoryManagerProvider.get());
    ZDDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ZDDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor directly; the providers stay unqueried until get runs.
   */
  public static ZDDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ZDDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has not had mGson or mApplication set by this
   * method.
   */
  public static ZDDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ZDDetailModel(repositoryManager);
  }
}
