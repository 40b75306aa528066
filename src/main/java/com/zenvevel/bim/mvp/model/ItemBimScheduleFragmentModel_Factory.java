/*
 * Builds ItemBimScheduleFragmentModel objects. get() takes a repository manager from its provider
 * and passes it to the constructor, then sets the Gson and Application fields through the static
 * setters of ItemBimScheduleFragmentModel_MembersInjector. The three providers are stored once and
 * asked again on every get(), so each call builds a new model.
 */
package com.zenvevel.bim.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemBimScheduleFragmentModel_Factory implements Factory<ItemBimScheduleFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ItemBimScheduleFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ItemBimScheduleFragmentModel get() {
    // The constructor runs before either field is set, so code in the model's constructor sees
    // mGson and mApplication still null.
    ItemBimScheduleFragmentModel instance =
        new ItemBimScheduleFragmentModel(repositoryManagerProvider.get());
    ItemBimScheduleFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ItemBimScheduleFragmentModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static ItemBimScheduleFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ItemBimScheduleFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor, so the returned model has mGson and mApplication unset until the
   * caller sets them, for example with the members injector's static methods.
   */
  public static ItemBimScheduleFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new ItemBimScheduleFragmentModel(repositoryManager);
  }
}
