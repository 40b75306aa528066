/*
 * Builds BuildTypeModel objects for Dagger. get() passes a repository manager to the constructor,
 * then sets the Gson and Application fields through BuildTypeModel_MembersInjector. The three
 * providers are stored as given, with no null check, and are queried on every get(). Each call
 * therefore returns a new model holding whatever the providers supply at that moment.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildTypeModel_Factory implements Factory<BuildTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuildTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuildTypeModel get() {
    // The Gson and Application fields are assigned only after the constructor returns, so the
    // constructor cannot rely on mGson or mApplication.
    BuildTypeModel instance = new BuildTypeModel(repositoryManagerProvider.get());
    BuildTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuildTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuildTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuildTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so mGson and mApplication stay as the constructor leaves them.
   */
  public static BuildTypeModel newInstance(IRepositoryManager repositoryManager) {
    return new BuildTypeModel(repositoryManager);
  }
}
