/*
 * Assembles MaterialModel objects for Dagger. It passes a repository manager to the constructor,
 * then fills mGson and mApplication through MaterialModel_MembersInjector. The three providers are
 * kept as given and each is queried once per get(). Every call returns a distinct model, and a
 * null provider throws only when get() runs.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialModel_Factory implements Factory<MaterialModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaterialModel get() {
    // The constructor runs before the fields are assigned, so it cannot read Gson or Application.
    MaterialModel instance = new MaterialModel(repositoryManagerProvider.get());
    MaterialModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaterialModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaterialModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaterialModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This yields a model whose Gson and Application fields are not injected.
   */
  public static MaterialModel newInstance(IRepositoryManager repositoryManager) {
    return new MaterialModel(repositoryManager);
  }
}
