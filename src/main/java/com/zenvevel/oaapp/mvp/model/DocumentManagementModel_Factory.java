/*
 * Produces a DocumentManagementModel. The IRepositoryManager goes to the constructor, after which
 * the mGson and mApplication fields are set with DocumentManagementModel_MembersInjector's static
 * setters. Every get() obtains a value from each of the three providers, while create only wraps
 * them in a new factory.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentManagementModel_Factory
    implements Factory<DocumentManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DocumentManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DocumentManagementModel get() {
    // Construction comes first because the field setters need an existing instance to write into.
    DocumentManagementModel instance =
        new DocumentManagementModel(repositoryManagerProvider.get());
    DocumentManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both fields are set before the return, so get() never hands out a partly injected instance.
    DocumentManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DocumentManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DocumentManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: unlike get(), it does not assign mGson or mApplication.
   */
  public static DocumentManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new DocumentManagementModel(repositoryManager);
  }
}
