/*
 * Builds a PreviewModel by constructing it with an IRepositoryManager, then setting mGson and
 * mApplication through PreviewModel_MembersInjector. Every get() yields a new object and reads
 * each provider once. newInstance stops after construction.
 */
package com.zenvevel.common.view.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewModel_Factory implements Factory<PreviewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreviewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PreviewModel get() {
    // The repository manager is the only constructor input; the other two values arrive only after
    // the object exists.
    PreviewModel instance = new PreviewModel(repositoryManagerProvider.get());
    // Delegates to the injector's setters so both creation paths assign fields identically.
    PreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PreviewModel newInstance(IRepositoryManager repositoryManager) {
    // Returns a model whose mGson and mApplication have not been set here; the caller must inject
    // them if needed.
    return new PreviewModel(repositoryManager);
  }
}
