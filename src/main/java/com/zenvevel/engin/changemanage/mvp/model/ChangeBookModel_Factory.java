/*
 * Builds ChangeBookModel objects in two steps. The repository manager is passed through the
 * constructor, and then the Gson and Application fields are set by the static setters of
 * ChangeBookModel_MembersInjector. Each of the three stored providers is asked exactly once per
 * get().
 */
package com.zenvevel.engin.changemanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeBookModel_Factory implements Factory<ChangeBookModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeBookModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeBookModel get() {
    // The repository manager is needed before any other step can run, because it is the only
    // constructor argument.
    ChangeBookModel instance = new ChangeBookModel(repositoryManagerProvider.get());
    // These setters can only run once the instance exists. Code inside the constructor therefore
    // never sees the injected Gson or Application.
    ChangeBookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeBookModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeBookModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeBookModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. The returned object does not have mGson or mApplication set by this
   * method.
   */
  public static ChangeBookModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeBookModel(repositoryManager);
  }
}
