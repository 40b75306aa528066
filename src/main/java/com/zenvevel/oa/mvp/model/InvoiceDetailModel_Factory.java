/*
 * Builds a new InvoiceDetailModel whenever get() is called. First the constructor receives the
 * repository manager from its provider. Then InvoiceDetailModel_MembersInjector's static setters
 * write mGson and mApplication. newInstance covers only the constructor step, and create packages
 * the three providers into a factory.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDetailModel_Factory implements Factory<InvoiceDetailModel> {
  /**
   * Its value is the one constructor argument; the other providers populate fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvoiceDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call yields a distinct instance and asks each provider once, in the order repository
   * manager, Gson, Application.
   */
  @Override
  public InvoiceDetailModel get() {
    InvoiceDetailModel instance = new InvoiceDetailModel(repositoryManagerProvider.get());
    // Runs after the constructor, so mGson and mApplication are not yet set while the
    // InvoiceDetailModel constructor executes.
    InvoiceDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvoiceDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InvoiceDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvoiceDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field setting, so a caller wanting mGson and mApplication must apply the injector's
   * static setters afterwards.
   */
  public static InvoiceDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new InvoiceDetailModel(repositoryManager);
  }
}
