/*
 * Makes WeekPlanModel objects. get calls the constructor with a repository manager from its
 * provider, has WeekPlanModel_MembersInjector's static setters assign mGson and mApplication from
 * the other two providers, and returns the result.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekPlanModel_Factory implements Factory<WeekPlanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeekPlanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeekPlanModel get() {
    // Construction comes before injection because the setters write into this object. Nothing is
    // cached, so each get builds another.
    WeekPlanModel instance = new WeekPlanModel(repositoryManagerProvider.get());
    WeekPlanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeekPlanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same three providers in the same order.
   */
  public static WeekPlanModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeekPlanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs. Unlike get, it sets neither mGson nor mApplication.
   */
  public static WeekPlanModel newInstance(IRepositoryManager repositoryManager) {
    return new WeekPlanModel(repositoryManager);
  }
}
