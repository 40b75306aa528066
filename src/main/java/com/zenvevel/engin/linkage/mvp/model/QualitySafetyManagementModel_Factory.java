/*
 * Builds a QualitySafetyManagementModel for Dagger. get() passes a repository manager to the
 * constructor, then sets the Gson and Application fields through the members injector's static
 * helpers. Nothing is cached, so each get() call makes a new model and pulls fresh values from all
 * three providers.
 */
package com.zenvevel.engin.linkage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualitySafetyManagementModel_Factory implements Factory<QualitySafetyManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QualitySafetyManagementModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QualitySafetyManagementModel get() {
    // The constructor runs before any field is set, so mGson and mApplication are still null
    // inside it.
    QualitySafetyManagementModel instance = new QualitySafetyManagementModel(repositoryManagerProvider.get());
    QualitySafetyManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QualitySafetyManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QualitySafetyManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QualitySafetyManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the providers and field injection, so the returned model keeps mGson and mApplication
   * unset until someone injects them.
   */
  public static QualitySafetyManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new QualitySafetyManagementModel(repositoryManager);
  }
}
