/*
 * Produces VoteAddModel instances. get() builds the model from the repository manager, then sets
 * the Gson and Application fields via VoteAddModel_MembersInjector's static methods. Each call
 * asks the three providers afresh and returns a new model.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoteAddModel_Factory implements Factory<VoteAddModel> {
  /**
   * Constructor argument source. It is queried once per get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public VoteAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public VoteAddModel get() {
    // Fields are filled only after construction, so the constructor does not see the injected Gson
    // or Application.
    VoteAddModel instance = new VoteAddModel(repositoryManagerProvider.get());
    VoteAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    VoteAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static VoteAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new VoteAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. Field injection of mGson and mApplication is left to the caller.
   */
  public static VoteAddModel newInstance(IRepositoryManager repositoryManager) {
    return new VoteAddModel(repositoryManager);
  }
}
