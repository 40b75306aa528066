/*
 * Builds LenRankModel objects in two stages. The constructor takes an IRepositoryManager, and
 * LenRankModel_MembersInjector's static setters then fill the Gson and Application fields. All
 * three providers are asked again on each get(), and a new model is returned every time.
 * newInstance carries out only the first stage.
 */
package com.zenvevel.ring.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LenRankModel_Factory implements Factory<LenRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LenRankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LenRankModel get() {
    // Field assignment needs a live object, so construction happens first. Gson is injected before
    // Application.
    LenRankModel instance = new LenRankModel(repositoryManagerProvider.get());
    LenRankModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LenRankModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LenRankModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LenRankModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path leaves field injection to the caller. mGson and mApplication must be supplied
   * separately, for example by LenRankModel_MembersInjector.injectMembers.
   */
  public static LenRankModel newInstance(IRepositoryManager repositoryManager) {
    return new LenRankModel(repositoryManager);
  }
}
