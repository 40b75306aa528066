/*
 * Creates GeologicalForecastModel objects for Dagger. The constructor receives a repository
 * manager, and the Gson and Application fields are then assigned through
 * GeologicalForecastModel_MembersInjector's static helpers. The providers are kept for the
 * factory's lifetime without checks. Each get() queries all three again and yields a fresh model,
 * and a null provider fails only at that point.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeologicalForecastModel_Factory implements Factory<GeologicalForecastModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GeologicalForecastModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GeologicalForecastModel get() {
    // Construction comes before field assignment, so the model's constructor sees mGson and
    // mApplication unset.
    GeologicalForecastModel instance = new GeologicalForecastModel(repositoryManagerProvider.get());
    GeologicalForecastModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GeologicalForecastModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GeologicalForecastModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GeologicalForecastModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This returns a model without the Gson or Application fields assigned; callers that need them
   * must inject them separately.
   */
  public static GeologicalForecastModel newInstance(IRepositoryManager repositoryManager) {
    return new GeologicalForecastModel(repositoryManager);
  }
}
