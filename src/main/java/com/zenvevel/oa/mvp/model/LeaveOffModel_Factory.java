/*
 * Creates LeaveOffModel objects in two stages: the constructor receives the IRepositoryManager,
 * and then LeaveOffModel_MembersInjector's static setters assign mGson and mApplication. The
 * providers are captured once in the constructor and queried on every get(), which returns a new
 * model each time. newInstance() skips the field stage entirely.
 */
package com.zenvevel.oa.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveOffModel_Factory implements Factory<LeaveOffModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveOffModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaveOffModel get() {
    // Construction has to precede the two inject calls, since they write fields on this object;
    // the repository manager is the only constructor argument.
    LeaveOffModel instance = new LeaveOffModel(repositoryManagerProvider.get());
    LeaveOffModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaveOffModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaveOffModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveOffModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no mGson or mApplication assigned here; a caller using this path must
   * set them itself.
   */
  public static LeaveOffModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaveOffModel(repositoryManager);
  }
}
