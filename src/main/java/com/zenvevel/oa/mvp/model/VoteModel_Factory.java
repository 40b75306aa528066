/*
 * Produces VoteModel objects. get constructs one with an IRepositoryManager, then sets mGson and
 * mApplication through VoteModel_MembersInjector's static setters, fetching each value from its
 * provider at that moment.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteModel_Factory implements Factory<VoteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoteModel get() {
    // The fields can only be written after this constructor returns, so the order of these three
    // lines is fixed. Each get yields a distinct object.
    VoteModel instance = new VoteModel(repositoryManagerProvider.get());
    VoteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VoteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoteModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new VoteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. mGson and mApplication are not set here.
   */
  public static VoteModel newInstance(IRepositoryManager repositoryManager) {
    return new VoteModel(repositoryManager);
  }
}
