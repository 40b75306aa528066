/*
 * Supplies EmailListModel objects to the injection graph. get constructs the model with the
 * repository manager and then assigns mGson and mApplication through
 * EmailListModel_MembersInjector. create builds the factory from three providers. newInstance runs
 * only the constructor and leaves both fields for the caller to inject.
 */
package com.zenvevel.email.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailListModel_Factory implements Factory<EmailListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmailListModel get() {
    // Every call yields a separate model. Field assignment follows construction, so the
    // constructor sees neither Gson nor Application.
    EmailListModel instance = new EmailListModel(repositoryManagerProvider.get());
    EmailListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmailListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmailListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The caller must set mGson and mApplication on this result itself, for example through
   * EmailListModel_MembersInjector.
   */
  public static EmailListModel newInstance(IRepositoryManager repositoryManager) {
    return new EmailListModel(repositoryManager);
  }
}
