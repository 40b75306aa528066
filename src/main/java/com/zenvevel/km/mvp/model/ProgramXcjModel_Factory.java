/*
 * Creates ProgramXcjModel instances for Dagger. The repository manager is passed to the
 * constructor, and afterwards the Gson and Application fields are set by
 * ProgramXcjModel_MembersInjector's static methods. The constructor and create only store the
 * providers.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramXcjModel_Factory implements Factory<ProgramXcjModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ProgramXcjModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ProgramXcjModel get() {
    // Returns a new object on each get call and reads all three providers each time. Because
    // injection follows the constructor, code running inside the constructor finds both fields not
    // yet injected.
    ProgramXcjModel instance = new ProgramXcjModel(repositoryManagerProvider.get());
    ProgramXcjModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ProgramXcjModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ProgramXcjModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ProgramXcjModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor only, so mGson and mApplication get no values from here.
  public static ProgramXcjModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgramXcjModel(repositoryManager);
  }
}
