/*
 * Creates MsgKmModel objects for Dagger. The constructor receives a repository manager, then mGson
 * and mApplication are assigned through MsgKmModel_MembersInjector. Providers are held without
 * checks and read on every get(). No instance is reused, so each call yields a separate model.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgKmModel_Factory implements Factory<MsgKmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MsgKmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MsgKmModel get() {
    // Fields are assigned only after the constructor finishes, so the constructor cannot use them.
    MsgKmModel instance = new MsgKmModel(repositoryManagerProvider.get());
    MsgKmModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MsgKmModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MsgKmModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MsgKmModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This constructs the model only; Gson and Application are left unassigned by this path.
   */
  public static MsgKmModel newInstance(IRepositoryManager repositoryManager) {
    return new MsgKmModel(repositoryManager);
  }
}
