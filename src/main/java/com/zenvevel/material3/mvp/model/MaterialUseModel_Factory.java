/*
 * Produces MaterialUseModel objects for Dagger. newInstance hands the repository manager to the
 * constructor, then MaterialUseModel_MembersInjector's static methods set the Gson and Application
 * fields. Each get() queries all three providers again and returns a new MaterialUseModel.
 */
package com.zenvevel.material3.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialUseModel_Factory implements Factory<MaterialUseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MaterialUseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaterialUseModel get() {
    // Constructor first, fields second. Code inside the MaterialUseModel constructor therefore
    // cannot depend on mGson or mApplication being set by this path.
    MaterialUseModel instance = newInstance(repositoryManagerProvider.get());
    MaterialUseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MaterialUseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MaterialUseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MaterialUseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the object; Gson and Application stay unassigned until someone calls the
   * injector's setters.
   */
  public static MaterialUseModel newInstance(IRepositoryManager repositoryManager) {
    return new MaterialUseModel(repositoryManager);
  }
}
