/*
 * Produces a Home1Model for each get() call in two steps. The constructor first receives the
 * repository manager, then Home1Model_MembersInjector's static setters fill mGson and mApplication
 * from their providers. newInstance performs only the first step, and create just wraps the
 * providers in a factory.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Home1Model_Factory implements Factory<Home1Model> {
  /**
   * Its value is passed to the Home1Model constructor; the Gson and Application providers feed
   * fields instead.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Home1Model_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call constructs a separate Home1Model and calls get() once on each of the three
   * providers.
   */
  @Override
  public Home1Model get() {
    Home1Model instance = new Home1Model(repositoryManagerProvider.get());
    // Runs after construction, so the Home1Model constructor sees these two fields unset.
    Home1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Home1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Home1Model_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new Home1Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unassigned by this class; a caller needing them must use the
   * injector's setters.
   */
  public static Home1Model newInstance(IRepositoryManager repositoryManager) {
    return new Home1Model(repositoryManager);
  }
}
