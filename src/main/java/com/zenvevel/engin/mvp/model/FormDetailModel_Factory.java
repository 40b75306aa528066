/*
 * Creates FormDetailModel objects from three providers. The repository manager is a constructor
 * argument. Gson and Application are set afterward through FormDetailModel_MembersInjector, and
 * only then does get() return the model. create() bundles the providers. newInstance() builds by
 * constructor only.
 */
package com.zenvevel.engin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormDetailModel_Factory implements Factory<FormDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FormDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FormDetailModel get() {
    // Construction comes first because both setters need the instance. Until both have run, the
    // model lacks its Gson and Application.
    FormDetailModel instance = new FormDetailModel(repositoryManagerProvider.get());
    FormDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FormDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FormDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FormDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication as the constructor set them. Only get() fills them.
   */
  public static FormDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new FormDetailModel(repositoryManager);
  }
}
