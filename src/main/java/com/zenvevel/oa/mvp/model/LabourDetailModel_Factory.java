/*
 * Creates a new LabourDetailModel on each get() call in two steps. The constructor takes the
 * repository manager from its provider. LabourDetailModel_MembersInjector's static setters then
 * write mGson and mApplication. newInstance performs only the constructor step, while create wraps
 * the three providers.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabourDetailModel_Factory implements Factory<LabourDetailModel> {
  /**
   * Its value becomes the constructor argument; the other two providers feed fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LabourDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call constructs a separate model and calls get() once on every provider.
   */
  @Override
  public LabourDetailModel get() {
    LabourDetailModel instance = new LabourDetailModel(repositoryManagerProvider.get());
    // Runs after the constructor, so the LabourDetailModel constructor cannot use mGson or
    // mApplication.
    LabourDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LabourDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LabourDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LabourDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips the setters, so any caller needing mGson and mApplication must set them through the
   * injector's static methods.
   */
  public static LabourDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new LabourDetailModel(repositoryManager);
  }
}
