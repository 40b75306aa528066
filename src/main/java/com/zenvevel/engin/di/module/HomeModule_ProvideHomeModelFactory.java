/*
 * Supplies HomeContract.Model to Dagger. Each get() draws a HomeModel from the injected provider,
 * hands it to the module's provideHomeModel and returns the checked result; no value is stored
 * between calls.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.HomeContract;
import com.zenvevel.engin.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // HomeModel is built before the module method runs, so an error there is raised first.
    return provideHomeModel(module, modelProvider.get());
  }

  public static HomeModule_ProvideHomeModelFactory create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  public static HomeContract.Model provideHomeModel(HomeModule instance, HomeModel model) {
    // A null from the module throws a NullPointerException with this message, so the binding never
    // yields null.
    return Preconditions.checkNotNull(
        instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
