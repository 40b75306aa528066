/*
 * Supplies HomeSecondContract.Model to Dagger. get() first obtains a HomeSecondModel from
 * modelProvider, then passes it to HomeSecondModule.provideHomeSecondModel. The module's non-null
 * result is what callers receive under the contract type.
 */
package com.zenvevel.pmai.di.module;

import com.zenvevel.pmai.mvp.contract.HomeSecondContract;
import com.zenvevel.pmai.mvp.model.HomeSecondModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeSecondModule_ProvideHomeSecondModelFactory
    implements Factory<HomeSecondContract.Model> {
  private final HomeSecondModule module;

  /**
   * Delivers the concrete model on each call; whether repeated calls share one instance is up to
   * this provider's binding, not this class.
   */
  private final Provider<HomeSecondModel> modelProvider;

  public HomeSecondModule_ProvideHomeSecondModelFactory(
      HomeSecondModule module, Provider<HomeSecondModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeSecondContract.Model get() {
    // modelProvider.get() runs before the module method as an argument, so any failure building
    // HomeSecondModel surfaces before the module is consulted.
    return provideHomeSecondModel(module, modelProvider.get());
  }

  public static HomeSecondModule_ProvideHomeSecondModelFactory create(
      HomeSecondModule module, Provider<HomeSecondModel> modelProvider) {
    return new HomeSecondModule_ProvideHomeSecondModelFactory(module, modelProvider);
  }

  /**
   * Static so the conversion can be called without a factory; a null from the module makes
   * checkNotNull throw NullPointerException.
   */
  public static HomeSecondContract.Model provideHomeSecondModel(
      HomeSecondModule module, HomeSecondModel model) {
    return Preconditions.checkNotNull(
        module.provideHomeSecondModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
