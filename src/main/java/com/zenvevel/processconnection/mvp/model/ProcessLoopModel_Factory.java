/*
 * Builds ProcessLoopModel objects. The constructor is called with an IRepositoryManager, then Gson
 * and Application are assigned through ProcessLoopModel_MembersInjector's static setters. Every
 * get() reads all three providers and returns a newly constructed ProcessLoopModel; sharing of the
 * injected objects depends only on the providers.
 */
package com.zenvevel.processconnection.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessLoopModel_Factory implements Factory<ProcessLoopModel> {
  /**
   * Feeds the constructor; the remaining two providers feed fields assigned after construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessLoopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProcessLoopModel get() {
    // Fields are set only after this constructor returns, so ProcessLoopModel's constructor cannot
    // use mGson or mApplication.
    ProcessLoopModel instance = new ProcessLoopModel(repositoryManagerProvider.get());
    ProcessLoopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProcessLoopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProcessLoopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessLoopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path only calls the constructor; mGson and mApplication are not assigned here.
   */
  public static ProcessLoopModel newInstance(IRepositoryManager repositoryManager) {
    return new ProcessLoopModel(repositoryManager);
  }
}
