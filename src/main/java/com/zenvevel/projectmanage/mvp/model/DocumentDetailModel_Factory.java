/*
 * Supplies new DocumentDetailModel objects. get() constructs one with a repository manager from
 * its provider, then fills mGson and mApplication via DocumentDetailModel_MembersInjector's static
 * setters. The providers are captured at construction and only read inside get().
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentDetailModel_Factory implements Factory<DocumentDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Three provider reads happen per call: repository manager, Gson, Application, in that order.
   * The DocumentDetailModel constructor finishes before either field is set, so it must not use
   * them.
   */
  @Override
  public DocumentDetailModel get() {
    DocumentDetailModel instance = new DocumentDetailModel(repositoryManagerProvider.get());
    DocumentDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DocumentDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without calling them, so building the factory has no side effects on
   * the providers.
   */
  public static DocumentDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocumentDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely; the returned object has mGson and mApplication in whatever
   * state its constructor leaves them.
   */
  public static DocumentDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new DocumentDetailModel(repositoryManager);
  }
}
