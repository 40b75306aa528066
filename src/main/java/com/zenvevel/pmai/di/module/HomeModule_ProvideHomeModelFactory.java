/*
 * Builds a HomeContract.Model for Dagger. It first pulls a concrete HomeModel from the injected
 * provider, then hands that to HomeModule.provideHomeModel, whose non-null return is exposed under
 * the contract type.
 */
package com.zenvevel.pmai.di.module;

import com.zenvevel.pmai.mvp.contract.HomeContract;
import com.zenvevel.pmai.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  /**
   * Source of the concrete HomeModel; it is queried on every get(), so sharing of the instance
   * depends on that provider's own binding.
   */
  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(
      HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // The provider is called before the module method because Java evaluates arguments first.
    return provideHomeModel(module, modelProvider.get());
  }

  public static HomeModule_ProvideHomeModelFactory create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /**
   * A null from provideHomeModel makes checkNotNull throw NullPointerException with the message
   * below.
   */
  public static HomeContract.Model provideHomeModel(HomeModule module, HomeModel model) {
    return Preconditions.checkNotNull(
        module.provideHomeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
