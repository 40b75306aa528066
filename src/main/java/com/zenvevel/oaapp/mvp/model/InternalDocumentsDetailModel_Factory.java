/*
 * Produces InternalDocumentsDetailModel objects. get passes the repository manager to the
 * constructor, then fills the Gson and Application fields via
 * InternalDocumentsDetailModel_MembersInjector's static setters. The providers are held in final
 * fields and queried on each get.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalDocumentsDetailModel_Factory
    implements Factory<InternalDocumentsDetailModel> {
  /**
   * Read only to build the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InternalDocumentsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new instance per call. Because the fields are set after construction, the constructor cannot
   * use mGson or mApplication assigned here.
   */
  @Override
  public InternalDocumentsDetailModel get() {
    InternalDocumentsDetailModel instance =
        new InternalDocumentsDetailModel(repositoryManagerProvider.get());
    InternalDocumentsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InternalDocumentsDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static InternalDocumentsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InternalDocumentsDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor. The two dependency fields must be set separately by the caller.
   */
  public static InternalDocumentsDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new InternalDocumentsDetailModel(repositoryManager);
  }
}
