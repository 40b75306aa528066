/*
 * Constructs SubProChooseModel objects and completes their field setup. get passes an
 * IRepositoryManager into the constructor, then uses SubProChooseModel_MembersInjector's static
 * setters for mGson and mApplication. All three Providers are stored at creation and asked for a
 * value each time get runs.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubProChooseModel_Factory implements Factory<SubProChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubProChooseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection depends on the instance built just above, so construction must come first. An
   * exception from any Provider means no object is handed back.
   */
  @Override
  public SubProChooseModel get() {
    SubProChooseModel instance = new SubProChooseModel(repositoryManagerProvider.get());
    SubProChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SubProChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SubProChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubProChooseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an object built by the constructor alone. Neither mGson nor mApplication is assigned,
   * so the caller has to inject both.
   */
  public static SubProChooseModel newInstance(IRepositoryManager repositoryManager) {
    return new SubProChooseModel(repositoryManager);
  }
}
