/*
 * Makes DocumentModel objects on demand. get() passes the repository manager to the constructor,
 * then assigns mGson and mApplication through DocumentModel_MembersInjector. Providers are only
 * stored at construction and are read each time get() is called.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentModel_Factory implements Factory<DocumentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call yields a new DocumentModel and queries all three providers. Field assignment
   * follows the constructor, so the constructor runs while mGson and mApplication are still unset.
   */
  @Override
  public DocumentModel get() {
    DocumentModel instance = new DocumentModel(repositoryManagerProvider.get());
    DocumentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DocumentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Builds the factory from the three providers without reading any of them.
   */
  public static DocumentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocumentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; a caller that needs mGson and mApplication must set them itself, for
   * instance with the static setters in DocumentModel_MembersInjector.
   */
  public static DocumentModel newInstance(IRepositoryManager repositoryManager) {
    return new DocumentModel(repositoryManager);
  }
}
