/*
 * Creates LoopDetailModel objects in two steps: the constructor receives an IRepositoryManager,
 * then Gson and Application are assigned through LoopDetailModel_MembersInjector's static setters.
 * Each get() reads all three providers and constructs a new LoopDetailModel.
 */
package com.zenvevel.processconnection.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoopDetailModel_Factory implements Factory<LoopDetailModel> {
  /**
   * Used only for the constructor argument; the Gson and Application providers feed the fields
   * assigned after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoopDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoopDetailModel get() {
    // Field injection follows the constructor, so code in LoopDetailModel's constructor cannot see
    // mGson or mApplication.
    LoopDetailModel instance = new LoopDetailModel(repositoryManagerProvider.get());
    LoopDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoopDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoopDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoopDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the object without assigning mGson or mApplication, unlike get().
   */
  public static LoopDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new LoopDetailModel(repositoryManager);
  }
}
