/*
 * Builds Clock2Model objects in two stages. First the constructor receives an IRepositoryManager.
 * Then the Gson and Application fields are filled through Clock2Model_MembersInjector's static
 * setters. Every get() call asks all three providers again and constructs a new model. newInstance
 * performs only the constructor stage.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Clock2Model_Factory implements Factory<Clock2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Clock2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Clock2Model get() {
    // The object must exist before its fields can be assigned, so construction comes first. Gson
    // is then injected before Application.
    Clock2Model instance = new Clock2Model(repositoryManagerProvider.get());
    Clock2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Clock2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Clock2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Clock2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this skips field injection. A caller using it must set mGson and mApplication
   * itself, for instance with Clock2Model_MembersInjector.injectMembers.
   */
  public static Clock2Model newInstance(IRepositoryManager repositoryManager) {
    return new Clock2Model(repositoryManager);
  }
}
