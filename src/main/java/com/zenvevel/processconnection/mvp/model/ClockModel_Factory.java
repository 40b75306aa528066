/*
 * Creates ClockModel objects. Each get() first calls the constructor with an IRepositoryManager,
 * then assigns Gson and Application through ClockModel_MembersInjector's static setters. Every
 * call reads all three providers and returns a newly constructed ClockModel.
 */
package com.zenvevel.processconnection.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockModel_Factory implements Factory<ClockModel> {
  /**
   * Feeds only the constructor; mGsonProvider and mApplicationProvider feed the fields set
   * afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClockModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClockModel get() {
    // The fields are injected after construction, so nothing in ClockModel's constructor can use
    // mGson or mApplication.
    ClockModel instance = new ClockModel(repositoryManagerProvider.get());
    ClockModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClockModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClockModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ClockModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; mGson and mApplication are not assigned here.
   */
  public static ClockModel newInstance(IRepositoryManager repositoryManager) {
    return new ClockModel(repositoryManager);
  }
}
