/*
 * Produces ProgramModel objects for Dagger in two steps: it constructs the object with the
 * repository manager, then sets mGson and mApplication through ProgramModel_MembersInjector's
 * static methods. The providers are kept as given, and nothing is fetched until get runs.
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
    // Each get call reads all three providers again and returns a new ProgramModel. The injected
    // fields are assigned only after construction, so the constructor cannot rely on them.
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

  // Skips field injection and leaves both fields as the constructor left them.
  public static ProgramModel newInstance(IRepositoryManager repositoryManager) {
    return new ProgramModel(repositoryManager);
  }
}
