/*
 * Makes ProgressModel objects for Dagger. It runs the constructor with the repository manager
 * first, then sets the Gson and Application fields through ProgressModel_MembersInjector's static
 * setters. Only get touches the providers; the constructor and create just keep them.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressModel_Factory implements Factory<ProgressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProgressModel get() {
    // Returns a new instance on each call after reading all three providers. Because the fields
    // are set afterwards, the ProgressModel constructor runs before mGson and mApplication are
    // injected.
    ProgressModel instance = new ProgressModel(repositoryManagerProvider.get());
    ProgressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves out field injection entirely; only the repository manager reaches the object.
  public static ProgressModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgressModel(repositoryManager);
  }
}
