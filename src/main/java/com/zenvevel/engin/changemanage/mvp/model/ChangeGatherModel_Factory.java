/*
 * Produces ChangeGatherModel objects for the object graph in two phases. First the constructor
 * receives the repository manager; then the Gson and Application fields are written through the
 * static setters of ChangeGatherModel_MembersInjector. The same three providers are consulted
 * again on every get(), so no model is cached here.
 */
package com.zenvevel.engin.changemanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeGatherModel_Factory implements Factory<ChangeGatherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeGatherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeGatherModel get() {
    // The constructor argument is resolved first. If the repository manager provider fails, no
    // partially injected model is created.
    ChangeGatherModel instance = new ChangeGatherModel(repositoryManagerProvider.get());
    ChangeGatherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Once the constructor has returned, both fields are written. A model obtained here is
    // complete before it is handed out.
    ChangeGatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeGatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeGatherModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the constructor alone. Its Gson and Application fields are not assigned
   * by this method.
   */
  public static ChangeGatherModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeGatherModel(repositoryManager);
  }
}
