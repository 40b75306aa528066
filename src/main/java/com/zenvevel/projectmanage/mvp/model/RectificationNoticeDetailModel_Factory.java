/*
 * Creates RectificationNoticeDetailModel objects on request for Dagger. get passes a repository
 * manager into the constructor, then writes Gson and Application into the new model with
 * RectificationNoticeDetailModel_MembersInjector's static setters. The three providers are stored
 * once and asked for values only during get, one value per provider for each model built.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RectificationNoticeDetailModel_Factory implements Factory<RectificationNoticeDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RectificationNoticeDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RectificationNoticeDetailModel get() {
    // The instance has to exist before the field setters can run on it, and a new one is built for
    // every get call.
    RectificationNoticeDetailModel instance = new RectificationNoticeDetailModel(repositoryManagerProvider.get());
    RectificationNoticeDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RectificationNoticeDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RectificationNoticeDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RectificationNoticeDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the two field setters, so a model obtained this way has no mGson or mApplication
   * assigned by this code.
   */
  public static RectificationNoticeDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new RectificationNoticeDetailModel(repositoryManager);
  }
}
