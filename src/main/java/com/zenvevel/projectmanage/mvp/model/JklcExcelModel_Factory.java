/*
 * Produces JklcExcelModel objects. get() constructs one from the repository manager provider and
 * then sets mGson and mApplication via JklcExcelModel_MembersInjector's static setters. The
 * providers are held from construction and read once per get() call.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JklcExcelModel_Factory implements Factory<JklcExcelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JklcExcelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call yields a distinct JklcExcelModel after querying all three providers. Field
   * assignment follows the constructor, so the constructor sees mGson and mApplication unset.
   */
  @Override
  public JklcExcelModel get() {
    JklcExcelModel instance = new JklcExcelModel(repositoryManagerProvider.get());
    JklcExcelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JklcExcelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the providers only; none is read until get().
   */
  public static JklcExcelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JklcExcelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication must be set by the caller, for example
   * through JklcExcelModel_MembersInjector.
   */
  public static JklcExcelModel newInstance(IRepositoryManager repositoryManager) {
    return new JklcExcelModel(repositoryManager);
  }
}
