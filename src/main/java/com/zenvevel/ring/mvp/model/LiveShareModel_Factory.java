/*
 * Builds LiveShareModel objects in two stages. The constructor receives an IRepositoryManager, and
 * LiveShareModel_MembersInjector's static setters then assign the Gson and Application fields.
 * Each get() asks the three providers again and hands back a new model. newInstance only runs the
 * constructor stage and leaves field injection undone.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveShareModel_Factory implements Factory<LiveShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveShareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveShareModel get() {
    // The instance must exist before field injection can run, so it is constructed first. Gson is
    // set before Application.
    LiveShareModel instance = new LiveShareModel(repositoryManagerProvider.get());
    LiveShareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LiveShareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveShareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveShareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection takes place here. The caller is responsible for setting mGson and
   * mApplication, for example with LiveShareModel_MembersInjector.injectMembers.
   */
  public static LiveShareModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveShareModel(repositoryManager);
  }
}
