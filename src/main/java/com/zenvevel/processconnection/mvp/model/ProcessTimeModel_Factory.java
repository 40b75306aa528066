/*
 * Creates ProcessTimeModel objects in two steps: constructor injection of an IRepositoryManager,
 * then assignment of Gson and Application through ProcessTimeModel_MembersInjector's static
 * setters. Each get() reads all three providers and returns a newly constructed ProcessTimeModel.
 * ProcessTimeModule_ProvideProcessTimeModelFactory can take this factory as its ProcessTimeModel
 * provider.
 */
package com.zenvevel.processconnection.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessTimeModel_Factory implements Factory<ProcessTimeModel> {
  /**
   * Feeds only the constructor; the Gson and Application providers feed the fields assigned
   * afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProcessTimeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProcessTimeModel get() {
    // Construction precedes field injection, so ProcessTimeModel's constructor cannot see mGson or
    // mApplication.
    ProcessTimeModel instance = new ProcessTimeModel(repositoryManagerProvider.get());
    ProcessTimeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProcessTimeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProcessTimeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProcessTimeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication are not assigned by this path, unlike
   * get().
   */
  public static ProcessTimeModel newInstance(IRepositoryManager repositoryManager) {
    return new ProcessTimeModel(repositoryManager);
  }
}
