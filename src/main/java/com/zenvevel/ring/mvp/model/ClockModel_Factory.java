/*
 * Builds ClockModel objects. The constructor receives an IRepositoryManager, and then
 * ClockModel_MembersInjector's static setters assign the Gson and Application fields. Each get()
 * queries all three providers afresh and returns a newly constructed model. newInstance performs
 * only the constructor step.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClockModel_Factory implements Factory<ClockModel> {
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
    // Construction must come before field injection, since the setters need the instance. Gson is
    // set before Application.
    ClockModel instance = new ClockModel(repositoryManagerProvider.get());
    ClockModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClockModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ClockModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClockModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here. The caller must supply mGson and mApplication separately, for
   * example through ClockModel_MembersInjector.injectMembers.
   */
  public static ClockModel newInstance(IRepositoryManager repositoryManager) {
    return new ClockModel(repositoryManager);
  }
}
