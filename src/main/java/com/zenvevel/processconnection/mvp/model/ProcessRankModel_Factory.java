/*
 * Produces ProcessRankModel objects by passing an IRepositoryManager to the constructor, then
 * assigning Gson and Application through ProcessRankModel_MembersInjector's static setters. Each
 * get() consults all three providers and returns a newly constructed ProcessRankModel; whether the
 * injected objects are shared depends on the providers.
 */
package com.zenvevel.processconnection.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessRankModel_Factory implements Factory<ProcessRankModel> {
  /**
   * Supplies the constructor argument only; mGsonProvider and mApplicationProvider supply the
   * fields set afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessRankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProcessRankModel get() {
    // The fields are assigned after construction, so ProcessRankModel's constructor cannot rely on
    // mGson or mApplication.
    ProcessRankModel instance = new ProcessRankModel(repositoryManagerProvider.get());
    ProcessRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProcessRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProcessRankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessRankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this constructs the object without assigning mGson or mApplication.
   */
  public static ProcessRankModel newInstance(IRepositoryManager repositoryManager) {
    return new ProcessRankModel(repositoryManager);
  }
}
