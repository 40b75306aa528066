/*
 * Creates ChangeDetailModel objects for the object graph. The repository manager goes in through
 * the constructor, and the Gson and Application values are then assigned through the static
 * setters of ChangeDetailModel_MembersInjector. The factory keeps only providers, so each get()
 * builds a new model and fetches fresh values from all three providers.
 */
package com.zenvevel.engin.changemanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeDetailModel_Factory implements Factory<ChangeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeDetailModel get() {
    // Construction must come first, because the setters below need an existing instance to write
    // into.
    ChangeDetailModel instance = new ChangeDetailModel(repositoryManagerProvider.get());
    ChangeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line both injected fields are populated. Any work that needs them cannot run in
    // the constructor.
    ChangeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely. mGson and mApplication are left for the caller to set, for
   * example through the members injector.
   */
  public static ChangeDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeDetailModel(repositoryManager);
  }
}
