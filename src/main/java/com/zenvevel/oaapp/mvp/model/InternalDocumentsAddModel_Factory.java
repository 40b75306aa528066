/*
 * Creates InternalDocumentsAddModel instances. get calls the constructor with the repository
 * manager, then sets the Gson and Application fields through
 * InternalDocumentsAddModel_MembersInjector's static setters. Each provider is read once per get,
 * so consecutive calls may receive different dependency objects if the providers return new ones.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalDocumentsAddModel_Factory implements Factory<InternalDocumentsAddModel> {
  /**
   * Supplies only the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InternalDocumentsAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Builds a new object per call and assigns the fields in order: Gson, then Application. Both
   * writes follow the constructor.
   */
  @Override
  public InternalDocumentsAddModel get() {
    InternalDocumentsAddModel instance =
        new InternalDocumentsAddModel(repositoryManagerProvider.get());
    InternalDocumentsAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InternalDocumentsAddModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static InternalDocumentsAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InternalDocumentsAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset by this code. Only the constructor runs.
   */
  public static InternalDocumentsAddModel newInstance(IRepositoryManager repositoryManager) {
    return new InternalDocumentsAddModel(repositoryManager);
  }
}
