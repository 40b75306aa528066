/*
 * Produces an InvoiceModel for each get() call. The repository manager from its provider goes to
 * the constructor, and InvoiceModel_MembersInjector's static setters then fill mGson and
 * mApplication. create wraps the providers, and newInstance builds a model with only the
 * constructor argument.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceModel_Factory implements Factory<InvoiceModel> {
  /**
   * Supplies the constructor's argument; Gson and Application are set as fields afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Because the fields are assigned after construction, the InvoiceModel constructor runs without
   * mGson or mApplication.
   */
  @Override
  public InvoiceModel get() {
    InvoiceModel instance = new InvoiceModel(repositoryManagerProvider.get());
    InvoiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvoiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The providers are only stored here and are first called from get().
   */
  public static InvoiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Neither field setter runs, so mGson and mApplication are left as the constructor set them.
   */
  public static InvoiceModel newInstance(IRepositoryManager repositoryManager) {
    return new InvoiceModel(repositoryManager);
  }
}
