/*
 * Creates DocumentsTextContentModel instances in two stages. First the constructor receives the
 * repository manager. Then DocumentsTextContentModel_MembersInjector's static setters fill the
 * Gson and Application fields. create and the constructor only store providers; no provider is
 * read until get runs.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsTextContentModel_Factory implements Factory<DocumentsTextContentModel> {
  /**
   * Feeds only the constructor argument. The Gson and Application providers feed the field
   * setters.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentsTextContentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new object on every call, in the order: constructor, Gson field, then Application
   * field. Removing either setter call would leave that field unassigned by this path.
   */
  @Override
  public DocumentsTextContentModel get() {
    DocumentsTextContentModel instance =
        new DocumentsTextContentModel(repositoryManagerProvider.get());
    DocumentsTextContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DocumentsTextContentModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static DocumentsTextContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocumentsTextContentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without touching mGson or mApplication, unlike get.
   */
  public static DocumentsTextContentModel newInstance(IRepositoryManager repositoryManager) {
    return new DocumentsTextContentModel(repositoryManager);
  }
}
