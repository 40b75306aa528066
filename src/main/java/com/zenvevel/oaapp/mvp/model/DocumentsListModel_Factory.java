/*
 * Builds DocumentsListModel objects on request. get passes the repository manager to the
 * constructor, then sets the Gson and Application fields through the static setters of
 * DocumentsListModel_MembersInjector. All three providers are kept from construction and are
 * queried again on every get.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsListModel_Factory implements Factory<DocumentsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call creates a new model with new. The fields are assigned only after the constructor
   * returns, so code inside the constructor still sees them unset by this factory.
   */
  @Override
  public DocumentsListModel get() {
    DocumentsListModel instance = new DocumentsListModel(repositoryManagerProvider.get());
    DocumentsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DocumentsListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DocumentsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocumentsListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor and assigns neither field. A caller using this path has to set
   * mGson and mApplication itself, for example through the injector's static setters.
   */
  public static DocumentsListModel newInstance(IRepositoryManager repositoryManager) {
    return new DocumentsListModel(repositoryManager);
  }
}
