/*
 * Makes RectificationNoticeListModel instances for Dagger. Every get constructs the model with a
 * repository manager, then stores Gson and Application in its fields via
 * RectificationNoticeListModel_MembersInjector's static methods. The three providers are kept as
 * fields and are read only during get, each once per instance built.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RectificationNoticeListModel_Factory implements Factory<RectificationNoticeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RectificationNoticeListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RectificationNoticeListModel get() {
    // Construction precedes the field setters because they write into this object; every call to
    // get produces a separate list model.
    RectificationNoticeListModel instance = new RectificationNoticeListModel(repositoryManagerProvider.get());
    RectificationNoticeListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RectificationNoticeListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RectificationNoticeListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RectificationNoticeListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without setting mGson or mApplication, so those fields need a separate
   * injection before they are used.
   */
  public static RectificationNoticeListModel newInstance(IRepositoryManager repositoryManager) {
    return new RectificationNoticeListModel(repositoryManager);
  }
}
