/*
 * Builds a DocumentsDealDetailModel by calling its constructor with the IRepositoryManager and
 * then assigning mGson and mApplication through DocumentsDealDetailModel_MembersInjector's static
 * setters. Each get() takes one value from every provider, while create only stores the providers
 * for later.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsDealDetailModel_Factory
    implements Factory<DocumentsDealDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentsDealDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DocumentsDealDetailModel get() {
    // The setters below need this instance to exist, so construction is done first.
    DocumentsDealDetailModel instance =
        new DocumentsDealDetailModel(repositoryManagerProvider.get());
    DocumentsDealDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line both fields are assigned, so the returned model is fully injected.
    DocumentsDealDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DocumentsDealDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocumentsDealDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; mGson and mApplication are not assigned here.
   */
  public static DocumentsDealDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new DocumentsDealDetailModel(repositoryManager);
  }
}
