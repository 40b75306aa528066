/*
 * Produces ProgressAddTunnelModel objects for Dagger. get() constructs the model around an
 * IRepositoryManager, then fills the Gson and Application fields with
 * ProgressAddTunnelModel_MembersInjector's static methods. The providers are stored once and
 * queried again every time a model is requested.
 */
package com.zenvevel.log.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressAddTunnelModel_Factory implements Factory<ProgressAddTunnelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgressAddTunnelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProgressAddTunnelModel get() {
    // Construction comes before injection, since the setters write into this instance.
    ProgressAddTunnelModel instance = new ProgressAddTunnelModel(repositoryManagerProvider.get());
    ProgressAddTunnelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgressAddTunnelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgressAddTunnelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgressAddTunnelModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the constructor argument; mGson and mApplication remain for the caller to
   * inject, for example through the members injector.
   */
  public static ProgressAddTunnelModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgressAddTunnelModel(repositoryManager);
  }
}
