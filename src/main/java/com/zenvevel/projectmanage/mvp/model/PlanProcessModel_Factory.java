/*
 * Creates PlanProcessModel instances for Dagger from three providers it keeps but does not read
 * until get is called. Creation has two stages: the repository manager goes into the constructor,
 * and then Gson and Application are set as fields through PlanProcessModel_MembersInjector.
 */
package com.zenvevel.projectmanage.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanProcessModel_Factory implements Factory<PlanProcessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlanProcessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlanProcessModel get() {
    // Each get makes a separate model and asks every provider for one value. Whether those values
    // are shared between models depends on the providers themselves.
    PlanProcessModel instance = new PlanProcessModel(repositoryManagerProvider.get());
    PlanProcessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PlanProcessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PlanProcessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PlanProcessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: neither mGson nor mApplication is assigned here, so a model returned by
   * this method needs a separate field injection before it can use them.
   */
  public static PlanProcessModel newInstance(IRepositoryManager repositoryManager) {
    return new PlanProcessModel(repositoryManager);
  }
}
