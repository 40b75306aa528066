/*
 * Assembles ChangeUpdateAddModel objects for the object graph. The repository manager is given to
 * the constructor, and afterwards the Gson and Application fields are set through the static
 * setters of ChangeUpdateAddModel_MembersInjector. Only providers are stored, so every get()
 * yields a new model filled with values fetched from the three providers at that moment.
 */
package com.zenvevel.engin.changemanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUpdateAddModel_Factory implements Factory<ChangeUpdateAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangeUpdateAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangeUpdateAddModel get() {
    // The instance has to exist before any field can be assigned, which is why construction
    // precedes the two setters.
    ChangeUpdateAddModel instance = new ChangeUpdateAddModel(repositoryManagerProvider.get());
    // The setters are called statically rather than through an injector instance, so no extra
    // injector object is built for each model.
    ChangeUpdateAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChangeUpdateAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangeUpdateAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangeUpdateAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only. Callers using it must supply mGson and mApplication some other way.
   */
  public static ChangeUpdateAddModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangeUpdateAddModel(repositoryManager);
  }
}
