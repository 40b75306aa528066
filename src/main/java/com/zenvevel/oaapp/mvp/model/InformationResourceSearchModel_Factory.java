/*
 * Produces InformationResourceSearchModel objects. The repository manager goes to the constructor,
 * and the Gson and Application fields are filled afterwards via
 * InformationResourceSearchModel_MembersInjector's static setters. The three providers are kept in
 * final fields and are read afresh on every get, with no other shared state.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationResourceSearchModel_Factory
    implements Factory<InformationResourceSearchModel> {
  /**
   * Only used to build the constructor argument.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationResourceSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Creates a new model each call. Setting the fields after construction means the constructor
   * runs before mGson and mApplication are assigned by this factory.
   */
  @Override
  public InformationResourceSearchModel get() {
    InformationResourceSearchModel instance =
        new InformationResourceSearchModel(repositoryManagerProvider.get());
    InformationResourceSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationResourceSearchModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static InformationResourceSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationResourceSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, so neither mGson nor mApplication is set by this method.
   */
  public static InformationResourceSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new InformationResourceSearchModel(repositoryManager);
  }
}
