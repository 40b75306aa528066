/*
 * Supplies Progress2Model objects to Dagger. It calls the constructor with the repository manager,
 * then sets mGson and mApplication through Progress2Model_MembersInjector's static methods. The
 * providers passed in are stored untouched until get is called.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Progress2Model_Factory implements Factory<Progress2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Progress2Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Progress2Model get() {
    // Every call resolves all three providers and returns a distinct object. Field injection runs
    // after the constructor, so those fields are not yet injected while the constructor executes.
    Progress2Model instance = new Progress2Model(repositoryManagerProvider.get());
    Progress2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Progress2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Progress2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Progress2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the object without field injection, so both fields keep whatever values the constructor
  // gives them.
  public static Progress2Model newInstance(IRepositoryManager repositoryManager) {
    return new Progress2Model(repositoryManager);
  }
}
