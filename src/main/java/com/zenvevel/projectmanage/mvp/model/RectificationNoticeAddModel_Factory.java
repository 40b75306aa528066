/*
 * Builds RectificationNoticeAddModel instances for Dagger out of three providers held in fields.
 * On each get, the repository manager goes into the constructor; the Gson and Application values
 * are then written into the new object through RectificationNoticeAddModel_MembersInjector's
 * static setters. Nothing is fetched from the providers before get runs.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RectificationNoticeAddModel_Factory implements Factory<RectificationNoticeAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RectificationNoticeAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RectificationNoticeAddModel get() {
    // Construction must happen first because the injector setters below act on this instance; no
    // instance is cached, so each get returns a new model.
    RectificationNoticeAddModel instance = new RectificationNoticeAddModel(repositoryManagerProvider.get());
    RectificationNoticeAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RectificationNoticeAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RectificationNoticeAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RectificationNoticeAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor and leaves mGson and mApplication unset, so the caller must inject
   * them afterwards if the model needs them.
   */
  public static RectificationNoticeAddModel newInstance(IRepositoryManager repositoryManager) {
    return new RectificationNoticeAddModel(repositoryManager);
  }
}
