/*
 * Builds AssessCostModel objects for Dagger. get() constructs one from the repository manager,
 * then fills its Gson and Application fields through the static setters of
 * AssessCostModel_MembersInjector, and returns it. The three providers are only stored when the
 * factory is made and are not read until get() runs. Each get() call therefore asks every provider
 * once and yields a separate model.
 */
package com.zenvevel.assess.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessCostModel_Factory implements Factory<AssessCostModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AssessCostModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AssessCostModel get() {
    AssessCostModel instance = new AssessCostModel(repositoryManagerProvider.get());
    AssessCostModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AssessCostModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AssessCostModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AssessCostModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay unset until injectMembers or the
   * injector's static setters fill them.
   */
  public static AssessCostModel newInstance(IRepositoryManager repositoryManager) {
    return new AssessCostModel(repositoryManager);
  }
}
