/*
 * Makes TripWayModel instances. get() constructs one with the repository manager, then fills mGson
 * and mApplication using TripWayModel_MembersInjector's static setters. Nothing is reused between
 * calls, so each result is a new object.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripWayModel_Factory implements Factory<TripWayModel> {
  /**
   * Constructor dependency. This provider is asked for a value each time get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TripWayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TripWayModel get() {
    // Fields are injected only after the constructor returns, so the constructor cannot rely on
    // the injected values.
    TripWayModel instance = new TripWayModel(repositoryManagerProvider.get());
    TripWayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TripWayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TripWayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TripWayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone. mGson and mApplication remain for the caller to inject.
   */
  public static TripWayModel newInstance(IRepositoryManager repositoryManager) {
    return new TripWayModel(repositoryManager);
  }
}
