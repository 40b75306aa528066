/*
 * Supplies RectificationNoticeReplyModel instances to Dagger. get passes a repository manager to
 * the constructor and then fills mGson and mApplication through
 * RectificationNoticeReplyModel_MembersInjector's static setters. The three providers are stored
 * at creation and queried only when get runs, each once per model.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RectificationNoticeReplyModel_Factory implements Factory<RectificationNoticeReplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RectificationNoticeReplyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RectificationNoticeReplyModel get() {
    // The model must exist before its fields can be set, so the constructor runs first; each get
    // hands back a newly built reply model.
    RectificationNoticeReplyModel instance = new RectificationNoticeReplyModel(repositoryManagerProvider.get());
    RectificationNoticeReplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RectificationNoticeReplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RectificationNoticeReplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RectificationNoticeReplyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation: the returned model's Gson and Application fields are left
   * unassigned by this method.
   */
  public static RectificationNoticeReplyModel newInstance(IRepositoryManager repositoryManager) {
    return new RectificationNoticeReplyModel(repositoryManager);
  }
}
