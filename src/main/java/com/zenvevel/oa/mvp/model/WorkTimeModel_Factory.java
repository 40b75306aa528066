/*
 * Builds WorkTimeModel objects for Dagger in two steps. The repository manager goes through the
 * constructor. Gson and the Application are then set as fields through the static helpers of
 * WorkTimeModel_MembersInjector. The three providers are stored at construction, and each is asked
 * for a value once per get call, so every get returns a new instance.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTimeModel_Factory implements Factory<WorkTimeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WorkTimeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkTimeModel get() {
    // Construction has to come first because the field helpers assign into an object that already
    // exists.
    WorkTimeModel instance = new WorkTimeModel(repositoryManagerProvider.get());
    WorkTimeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WorkTimeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor; it stores the three providers without calling any of
   * them yet.
   */
  public static WorkTimeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkTimeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication keep whatever the constructor leaves;
   * callers that need them must inject them afterwards.
   */
  public static WorkTimeModel newInstance(IRepositoryManager repositoryManager) {
    return new WorkTimeModel(repositoryManager);
  }
}
