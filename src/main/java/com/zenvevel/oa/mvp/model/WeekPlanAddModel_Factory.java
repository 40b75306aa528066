/*
 * Assembles WeekPlanAddModel objects. The IRepositoryManager provider feeds the constructor, then
 * the Gson and Application providers feed the mGson and mApplication fields through
 * WeekPlanAddModel_MembersInjector's static setters. create and the public constructor are
 * interchangeable ways to build the factory.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeekPlanAddModel_Factory implements Factory<WeekPlanAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WeekPlanAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeekPlanAddModel get() {
    // Each get call makes a new model. The field writes below depend on this object existing
    // first.
    WeekPlanAddModel instance = new WeekPlanAddModel(repositoryManagerProvider.get());
    WeekPlanAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeekPlanAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WeekPlanAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeekPlanAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication to be set separately before the model
   * uses them.
   */
  public static WeekPlanAddModel newInstance(IRepositoryManager repositoryManager) {
    return new WeekPlanAddModel(repositoryManager);
  }
}
