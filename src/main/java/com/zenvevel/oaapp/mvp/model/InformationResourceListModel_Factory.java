/*
 * Supplies InformationResourceListModel objects. get builds each one from the repository manager,
 * then sets its Gson and Application fields through InformationResourceListModel_MembersInjector's
 * static setters. The providers are fixed when the factory is made and are asked for values again
 * on every get, so the factory holds no other state.
 */
package com.zenvevel.oaapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationResourceListModel_Factory implements Factory<InformationResourceListModel> {
  /**
   * Used only as the constructor argument in get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InformationResourceListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call creates a separate model. Field assignment happens after construction, so the
   * constructor cannot depend on either injected field.
   */
  @Override
  public InformationResourceListModel get() {
    InformationResourceListModel instance =
        new InformationResourceListModel(repositoryManagerProvider.get());
    InformationResourceListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InformationResourceListModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same result as the public constructor. It takes the providers in the same order: repository
   * manager, Gson, Application.
   */
  public static InformationResourceListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InformationResourceListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor. The Gson and Application fields are not set here and must be
   * assigned by the caller.
   */
  public static InformationResourceListModel newInstance(IRepositoryManager repositoryManager) {
    return new InformationResourceListModel(repositoryManager);
  }
}
