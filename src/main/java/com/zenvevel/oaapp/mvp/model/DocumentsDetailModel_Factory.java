/*
 * Creates a DocumentsDetailModel. The IRepositoryManager is passed to the constructor, then mGson
 * and mApplication are set via DocumentsDetailModel_MembersInjector's static setters before the
 * instance is returned. Each get() draws one value from each of the three providers.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsDetailModel_Factory
    implements Factory<DocumentsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DocumentsDetailModel get() {
    // Construction must come first because the following setters write into this instance.
    DocumentsDetailModel instance = new DocumentsDetailModel(repositoryManagerProvider.get());
    DocumentsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DocumentsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DocumentsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocumentsDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: unlike a model from get(), a model from here has mGson and mApplication left
   * unassigned by this code.
   */
  public static DocumentsDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new DocumentsDetailModel(repositoryManager);
  }
}
