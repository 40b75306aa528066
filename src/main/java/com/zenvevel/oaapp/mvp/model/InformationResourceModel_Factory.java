/*
 * Makes InformationResourceModel objects. get hands the repository manager to the constructor and
 * then fills the Gson and Application fields using InformationResourceModel_MembersInjector's
 * static setters. Every get reads each of the three providers once.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationResourceModel_Factory implements Factory<InformationResourceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationResourceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new instance per call. The two field writes come after the constructor, so they are not
   * visible while the constructor is running.
   */
  @Override
  public InformationResourceModel get() {
    InformationResourceModel instance =
        new InformationResourceModel(repositoryManagerProvider.get());
    InformationResourceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationResourceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationResourceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationResourceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field assignment. Callers must set mGson and mApplication separately before
   * code that relies on them runs.
   */
  public static InformationResourceModel newInstance(IRepositoryManager repositoryManager) {
    return new InformationResourceModel(repositoryManager);
  }
}
