/*
 * Builds JklcChartModel objects. get() hands the repository manager to the constructor, then
 * assigns mGson and mApplication through JklcChartModel_MembersInjector. The providers are
 * captured at construction and queried only when get() is called.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JklcChartModel_Factory implements Factory<JklcChartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JklcChartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call reads the three providers in order (repository manager, Gson, Application) and
   * returns a new object. The fields are set only after the constructor returns.
   */
  @Override
  public JklcChartModel get() {
    JklcChartModel instance = new JklcChartModel(repositoryManagerProvider.get());
    JklcChartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JklcChartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading them.
   */
  public static JklcChartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JklcChartModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. The result has no mGson or mApplication set by this method;
   * JklcChartModel_MembersInjector's static setters can supply them.
   */
  public static JklcChartModel newInstance(IRepositoryManager repositoryManager) {
    return new JklcChartModel(repositoryManager);
  }
}
