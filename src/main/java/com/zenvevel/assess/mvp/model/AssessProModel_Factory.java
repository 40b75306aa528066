/*
 * Builds AssessProModel objects for Dagger. get() first calls the constructor with the repository
 * manager, then sets mGson and mApplication through the static setters of
 * AssessProModel_MembersInjector. The fields can only be set once the object exists, which fixes
 * this order. Providers are kept unresolved until get(), and each call produces a fresh model.
 */
package com.zenvevel.assess.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessProModel_Factory implements Factory<AssessProModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssessProModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AssessProModel get() {
    AssessProModel instance = new AssessProModel(repositoryManagerProvider.get());
    AssessProModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AssessProModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AssessProModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AssessProModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication stay unset until the members
   * injector is applied to the result.
   */
  public static AssessProModel newInstance(IRepositoryManager repositoryManager) {
    return new AssessProModel(repositoryManager);
  }
}
