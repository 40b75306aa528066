/*
 * Supplies UseMoneyDetailContract.Model to Dagger by combining two inputs held since construction:
 * UseMoneyDetailModule, whose method returns the contract type for a concrete model, and a
 * provider of UseMoneyDetailModel instances.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.UseMoneyDetailContract;
import com.zenvevel.oa.mvp.model.UseMoneyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseMoneyDetailModule_ProvideUseMoneyDetailModelFactory implements Factory<UseMoneyDetailContract.Model> {
  private final UseMoneyDetailModule module;

  /**
   * Called once per get(); nothing here caches the result.
   */
  private final Provider<UseMoneyDetailModel> modelProvider;

  public UseMoneyDetailModule_ProvideUseMoneyDetailModelFactory(UseMoneyDetailModule module,
      Provider<UseMoneyDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UseMoneyDetailContract.Model get() {
    // The provider runs first, so any failure in obtaining the model surfaces before the module is
    // consulted.
    return provideUseMoneyDetailModel(module, modelProvider.get());
  }

  public static UseMoneyDetailModule_ProvideUseMoneyDetailModelFactory create(
      UseMoneyDetailModule module, Provider<UseMoneyDetailModel> modelProvider) {
    return new UseMoneyDetailModule_ProvideUseMoneyDetailModelFactory(module, modelProvider);
  }

  public static UseMoneyDetailContract.Model provideUseMoneyDetailModel(UseMoneyDetailModule module,
      UseMoneyDetailModel model) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNull(module.provideUseMoneyDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
