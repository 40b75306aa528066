/*
 * Builds PurchaseDetailModel objects. get() passes the IRepositoryManager from its provider to the
 * constructor, then sets mGson and mApplication using PurchaseDetailModel_MembersInjector's static
 * setters, and returns the model. The factory keeps only providers and no instance, so every get()
 * yields a new object. create() is the static wiring entry, and newInstance() skips field
 * injection.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseDetailModel_Factory implements Factory<PurchaseDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PurchaseDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PurchaseDetailModel get() {
    // The instance has to exist before either setter can write to it, so construction comes first.
    PurchaseDetailModel instance = new PurchaseDetailModel(repositoryManagerProvider.get());
    PurchaseDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PurchaseDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PurchaseDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PurchaseDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here; mGson and mApplication remain unassigned until a caller sets
   * them, for example through the PurchaseDetailModel_MembersInjector statics.
   */
  public static PurchaseDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PurchaseDetailModel(repositoryManager);
  }
}
