/*
 * Builds InternalDocumentsModel objects. get hands the repository manager to the constructor and
 * then sets the Gson and Application fields through InternalDocumentsModel_MembersInjector's
 * static setters. The three providers are fixed at creation and read once per get.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalDocumentsModel_Factory implements Factory<InternalDocumentsModel> {
  /**
   * Used only for the constructor argument in get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InternalDocumentsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Creates a separate model on every call. Fields are filled after the constructor returns, Gson
   * first, then Application.
   */
  @Override
  public InternalDocumentsModel get() {
    InternalDocumentsModel instance =
        new InternalDocumentsModel(repositoryManagerProvider.get());
    InternalDocumentsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InternalDocumentsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InternalDocumentsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InternalDocumentsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication are not assigned here and must be set
   * elsewhere before use.
   */
  public static InternalDocumentsModel newInstance(IRepositoryManager repositoryManager) {
    return new InternalDocumentsModel(repositoryManager);
  }
}
