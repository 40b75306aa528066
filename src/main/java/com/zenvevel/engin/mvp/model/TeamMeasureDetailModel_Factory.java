/*
 * Makes TeamMeasureDetailModel objects from three providers. get() constructs the model with the
 * repository manager. It then assigns Gson and Application through
 * TeamMeasureDetailModel_MembersInjector's static setters, so the returned model has all three.
 * create() bundles the providers. newInstance() offers constructor-only building.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamMeasureDetailModel_Factory implements Factory<TeamMeasureDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamMeasureDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamMeasureDetailModel get() {
    // The constructor runs before the setters because they act on the built instance. A new model
    // is made on each get() call.
    TeamMeasureDetailModel instance = new TeamMeasureDetailModel(repositoryManagerProvider.get());
    TeamMeasureDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamMeasureDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamMeasureDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamMeasureDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets neither mGson nor mApplication. Use the members injector afterward when those fields are
   * needed.
   */
  public static TeamMeasureDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new TeamMeasureDetailModel(repositoryManager);
  }
}
