/*
 * Builds ChangeUpdateDetailModel objects, which
 * ChangeUpdateDetailModule_ProvideChangeUpdateDetailModelFactory receives through its
 * modelProvider. Each get() passes the repository manager to the constructor and then fills the
 * Gson and Application fields with the static setters of ChangeUpdateDetailModel_MembersInjector.
 * Because only providers are held, every call creates a new model from values fetched at that
 * moment.
 */
package com.zenvevel.engin.changemanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUpdateDetailModel_Factory implements Factory<ChangeUpdateDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeUpdateDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeUpdateDetailModel get() {
    // Construction has to come before field injection. A failure in the repository manager
    // provider stops the call before any model exists.
    ChangeUpdateDetailModel instance = new ChangeUpdateDetailModel(repositoryManagerProvider.get());
    ChangeUpdateDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line the model carries all three dependencies, so anything that uses it
    // downstream can rely on both fields being set.
    ChangeUpdateDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeUpdateDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeUpdateDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here. Field injection is left to the caller, for example through
   * ChangeUpdateDetailModel_MembersInjector.
   */
  public static ChangeUpdateDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeUpdateDetailModel(repositoryManager);
  }
}
