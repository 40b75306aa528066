/*
 * Creates EmailDetailModel instances in two steps. get first runs the constructor with the
 * repository manager, then fills mGson and mApplication through EmailDetailModel_MembersInjector's
 * static setters. create holds the three providers in a factory. newInstance skips field injection
 * and returns only what the constructor produced.
 */
package com.zenvevel.email.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailDetailModel_Factory implements Factory<EmailDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmailDetailModel get() {
    // A new model comes from every get call. Both injected fields are still unset while the
    // constructor runs, so it must not read them.
    EmailDetailModel instance = new EmailDetailModel(repositoryManagerProvider.get());
    EmailDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmailDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmailDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * mGson and mApplication stay unset on this instance unless injectMembers or the static setters
   * are applied afterwards.
   */
  public static EmailDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new EmailDetailModel(repositoryManager);
  }
}
