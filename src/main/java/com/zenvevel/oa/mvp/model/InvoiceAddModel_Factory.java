/*
 * Yields a fresh InvoiceAddModel from each get() call. It passes the repository manager to the
 * constructor, then fills mGson and mApplication through InvoiceAddModel_MembersInjector's static
 * setters using values from the other two providers. create wraps the providers; newInstance
 * constructs without setting those fields.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceAddModel_Factory implements Factory<InvoiceAddModel> {
  /**
   * Provides the constructor's single argument; Gson and Application reach the model through
   * fields instead.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field values arrive after the constructor finishes, so the InvoiceAddModel constructor must
   * not rely on mGson or mApplication.
   */
  @Override
  public InvoiceAddModel get() {
    InvoiceAddModel instance = new InvoiceAddModel(repositoryManagerProvider.get());
    InvoiceAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvoiceAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * No provider is called here; the values are fetched lazily in get().
   */
  public static InvoiceAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication were not set by this class.
   */
  public static InvoiceAddModel newInstance(IRepositoryManager repositoryManager) {
    return new InvoiceAddModel(repositoryManager);
  }
}
