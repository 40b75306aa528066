/*
 * Produces TeamMeasureModel objects. The repository manager goes into the constructor. Gson and
 * Application are then set through TeamMeasureModel_MembersInjector, and get() returns the model
 * only after both are in place. create() wraps the providers. newInstance() builds without field
 * injection.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamMeasureModel_Factory implements Factory<TeamMeasureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TeamMeasureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TeamMeasureModel get() {
    // Each call constructs a fresh model and asks every provider for a value. Provider scoping
    // decides whether those values are shared.
    TeamMeasureModel instance = new TeamMeasureModel(repositoryManagerProvider.get());
    TeamMeasureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TeamMeasureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TeamMeasureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TeamMeasureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TeamMeasureModel newInstance(IRepositoryManager repositoryManager) {
    return new TeamMeasureModel(repositoryManager);
  }
}
