/*
 * Builds EmailBoxModel objects for dependency injection. get constructs a model from the
 * repository manager, then sets its Gson and Application fields through the static setters of
 * EmailBoxModel_MembersInjector. create wraps the three providers in a factory, and newInstance
 * builds a bare model with no field injection.
 */
package com.zenvevel.email.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailBoxModel_Factory implements Factory<EmailBoxModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EmailBoxModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EmailBoxModel get() {
    // Each call makes a new model. The Gson and Application fields are set only after the
    // constructor returns, so the constructor cannot rely on them.
    EmailBoxModel instance = new EmailBoxModel(repositoryManagerProvider.get());
    EmailBoxModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EmailBoxModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EmailBoxModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EmailBoxModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication unset until a caller injects them.
   */
  public static EmailBoxModel newInstance(IRepositoryManager repositoryManager) {
    return new EmailBoxModel(repositoryManager);
  }
}
