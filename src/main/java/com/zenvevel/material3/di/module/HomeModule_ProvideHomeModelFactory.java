/*
 * Supplies HomeContract.Model by getting a HomeModel from its provider and passing it to
 * HomeModule.provideHomeModel, so the module decides what object is bound to the contract
 * interface. Every get repeats both steps. A null from the module stops with a
 * NullPointerException instead of reaching the consumer.
 */
package com.zenvevel.material3.di.module;

import com.zenvevel.material3.mvp.contract.HomeContract;
import com.zenvevel.material3.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module,
      Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    return provideHomeModel(module, modelProvider.get());
  }

  public static HomeModule_ProvideHomeModelFactory create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance; the caller then supplies the module and the model itself.
   */
  public static HomeContract.Model provideHomeModel(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(instance.provideHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
