/*
 * Produces ProgramModel objects on request from Dagger. A model is first constructed around the
 * repository manager, then receives its Gson and Application fields from
 * ProgramModel_MembersInjector's static setters. Each of these values is drawn from a stored
 * provider only when get runs.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramModel_Factory implements Factory<ProgramModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgramModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProgramModel get() {
    // Field setting needs the object to exist, so construction comes first; every call to get
    // yields a distinct ProgramModel.
    ProgramModel instance = new ProgramModel(repositoryManagerProvider.get());
    ProgramModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgramModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgramModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgramModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so mGson and mApplication remain unassigned until something
   * injects them.
   */
  public static ProgramModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgramModel(repositoryManager);
  }
}
