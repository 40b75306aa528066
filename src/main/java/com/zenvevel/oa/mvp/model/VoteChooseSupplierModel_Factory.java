/*
 * Builds ready-to-use VoteChooseSupplierModel objects. get takes an IRepositoryManager from its
 * provider for the constructor, then sets mGson and mApplication through the static setters of
 * VoteChooseSupplierModel_MembersInjector. The three providers are fixed at construction, and
 * create is a static shorthand for the constructor.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteChooseSupplierModel_Factory implements Factory<VoteChooseSupplierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteChooseSupplierModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoteChooseSupplierModel get() {
    // Construction must come first because the two field writes below need the object. Every call
    // returns a new instance.
    VoteChooseSupplierModel instance = new VoteChooseSupplierModel(repositoryManagerProvider.get());
    VoteChooseSupplierModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VoteChooseSupplierModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoteChooseSupplierModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteChooseSupplierModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and leaves mGson and mApplication to the caller, for example through
   * the injector's static setters.
   */
  public static VoteChooseSupplierModel newInstance(IRepositoryManager repositoryManager) {
    return new VoteChooseSupplierModel(repositoryManager);
  }
}
