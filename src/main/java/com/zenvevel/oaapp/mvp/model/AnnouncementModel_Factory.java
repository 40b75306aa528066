/*
 * Creates an AnnouncementModel by passing the IRepositoryManager to its constructor and then
 * assigning mGson and mApplication through AnnouncementModel_MembersInjector's static setters.
 * get() pulls one value from each provider per call, and create only stores the providers.
 * newInstance performs the constructor step alone, leaving both fields unassigned by this code.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementModel_Factory implements Factory<AnnouncementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AnnouncementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AnnouncementModel get() {
    // Construction must come before the setters because they write into this instance.
    AnnouncementModel instance = new AnnouncementModel(repositoryManagerProvider.get());
    AnnouncementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AnnouncementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AnnouncementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AnnouncementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers of this method must set mGson and mApplication themselves if they need those fields.
   */
  public static AnnouncementModel newInstance(IRepositoryManager repositoryManager) {
    return new AnnouncementModel(repositoryManager);
  }
}
