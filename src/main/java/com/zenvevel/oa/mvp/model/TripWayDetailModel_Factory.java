/*
 * Produces TripWayDetailModel objects on request. get() builds the model from the repository
 * manager and then sets its Gson and Application fields through
 * TripWayDetailModel_MembersInjector. Every call asks the three providers afresh and returns a
 * separate instance.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripWayDetailModel_Factory implements Factory<TripWayDetailModel> {
  /**
   * Supplies the repository manager passed to the constructor. It is fetched anew on each get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TripWayDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TripWayDetailModel get() {
    // The model exists before mGson and mApplication are written, so the constructor must not
    // depend on them being set by this factory.
    TripWayDetailModel instance = new TripWayDetailModel(repositoryManagerProvider.get());
    TripWayDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TripWayDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TripWayDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TripWayDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: the Gson and Application fields are not touched here and need separate
   * injection.
   */
  public static TripWayDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TripWayDetailModel(repositoryManager);
  }
}
