/*
 * Supplies MoneyModel objects for Dagger. get() constructs a model from the repository manager and
 * then sets its Gson and Application fields through MoneyModel_MembersInjector's static setters,
 * in that order. The field values cannot be set before the object exists. The providers are read
 * only inside get(), once each per call, and every call returns a separate model.
 */
package com.zenvevel.assess.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyModel_Factory implements Factory<MoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MoneyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MoneyModel get() {
    MoneyModel instance = new MoneyModel(repositoryManagerProvider.get());
    MoneyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MoneyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MoneyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MoneyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication remain unset until the injector's setters
   * or injectMembers are applied.
   */
  public static MoneyModel newInstance(IRepositoryManager repositoryManager) {
    return new MoneyModel(repositoryManager);
  }
}
