/*
 * Builds an AnnouncementDetailModel in two steps. First the constructor receives the
 * IRepositoryManager, then the Gson and Application fields are set through
 * AnnouncementDetailModel_MembersInjector's static setters. Each get() draws one value from each
 * of the three providers. newInstance runs only the constructor, so a model made that way has
 * neither field assigned by this code.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementDetailModel_Factory implements Factory<AnnouncementDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnnouncementDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnnouncementDetailModel get() {
    // The instance must exist before its fields can be set, so construction comes first.
    AnnouncementDetailModel instance = new AnnouncementDetailModel(repositoryManagerProvider.get());
    AnnouncementDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Both fields are assigned before the instance is returned, so callers of get() receive a
    // model with both set.
    AnnouncementDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static AnnouncementDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnnouncementDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AnnouncementDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new AnnouncementDetailModel(repositoryManager);
  }
}
