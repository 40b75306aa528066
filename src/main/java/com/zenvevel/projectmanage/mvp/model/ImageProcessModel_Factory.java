/*
 * Produces ImageProcessModel objects. get() passes the repository manager to the constructor and
 * then assigns mGson and mApplication through ImageProcessModel_MembersInjector. The providers are
 * stored when the factory is built and are read once per get() call.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageProcessModel_Factory implements Factory<ImageProcessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ImageProcessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The order is constructor, then Gson, then Application. The ImageProcessModel constructor
   * therefore runs with both fields unset, and every call returns a separate object.
   */
  @Override
  public ImageProcessModel get() {
    ImageProcessModel instance = new ImageProcessModel(repositoryManagerProvider.get());
    ImageProcessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ImageProcessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Captures the three providers without calling get() on any of them.
   */
  public static ImageProcessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ImageProcessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor. mGson and mApplication are not set here and must be assigned by the
   * caller, for example through ImageProcessModel_MembersInjector's static methods.
   */
  public static ImageProcessModel newInstance(IRepositoryManager repositoryManager) {
    return new ImageProcessModel(repositoryManager);
  }
}
