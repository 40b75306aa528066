/*
 * Builds a new HandCopyModel on each get() call. The repository manager from its provider goes to
 * the constructor, and the Gson and Application fields are then set through the static setters of
 * HandCopyModel_MembersInjector. create only wraps the three providers, while newInstance runs the
 * constructor alone.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandCopyModel_Factory implements Factory<HandCopyModel> {
  /**
   * Supplies the only constructor argument; the other two providers feed fields rather than the
   * constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HandCopyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The fields are assigned only after the constructor returns, so code in the HandCopyModel
   * constructor cannot use mGson or mApplication.
   */
  @Override
  public HandCopyModel get() {
    HandCopyModel instance = new HandCopyModel(repositoryManagerProvider.get());
    HandCopyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HandCopyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; nothing is fetched until get() runs.
   */
  public static HandCopyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HandCopyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips both field setters, so a model built here keeps whatever mGson and mApplication the
   * constructor left unless the caller sets them.
   */
  public static HandCopyModel newInstance(IRepositoryManager repositoryManager) {
    return new HandCopyModel(repositoryManager);
  }
}
