/*
 * Produces LabourModel objects for Dagger. The repository manager goes into the constructor, and
 * the Gson and Application fields are then assigned via LabourModel_MembersInjector. The providers
 * are stored unchecked and consulted on each get(). Every call returns a newly constructed, fully
 * injected model.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabourModel_Factory implements Factory<LabourModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LabourModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LabourModel get() {
    // Field injection follows construction, so mGson and mApplication are not yet set inside the
    // LabourModel constructor.
    LabourModel instance = new LabourModel(repositoryManagerProvider.get());
    LabourModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LabourModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LabourModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LabourModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This bypasses field injection, so the model's Gson and Application fields stay as the
   * constructor leaves them.
   */
  public static LabourModel newInstance(IRepositoryManager repositoryManager) {
    return new LabourModel(repositoryManager);
  }
}
