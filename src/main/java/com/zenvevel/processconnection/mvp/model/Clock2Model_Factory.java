/*
 * Builds Clock2Model instances in two stages: constructor injection with an IRepositoryManager,
 * then field injection of Gson and Application. The field injection goes through the static
 * setters of Clock2Model_MembersInjector. Each get() draws from all three providers and constructs
 * a new Clock2Model.
 */
package com.zenvevel.processconnection.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Clock2Model_Factory implements Factory<Clock2Model> {
  /**
   * Feeds the constructor argument; the other two providers feed the fields set after
   * construction.
   */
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
    // The fields are assigned only after the constructor returns, so Clock2Model's constructor
    // cannot see mGson or mApplication.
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
   * Unlike get(), this builds the object without assigning mGson or mApplication.
   */
  public static Clock2Model newInstance(IRepositoryManager repositoryManager) {
    return new Clock2Model(repositoryManager);
  }
}
