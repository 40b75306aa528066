/*
 * Supplies PersonModel objects to Dagger. The repository manager is passed to the constructor, and
 * Gson and Application are then set through PersonModel_MembersInjector. All three providers are
 * queried afresh on every get(). Each call returns a newly built model rather than a shared one.
 */
package com.zenvevel.km.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonModel_Factory implements Factory<PersonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonModel get() {
    // Injection happens after construction, so the PersonModel constructor sees mGson and
    // mApplication unset.
    PersonModel instance = new PersonModel(repositoryManagerProvider.get());
    PersonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This skips field injection, so callers get a model without Gson or Application assigned here.
   */
  public static PersonModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonModel(repositoryManager);
  }
}
