/*
 * Produces UseMoneyAddContract.Model values for Dagger: each get() pulls a UseMoneyAddModel from
 * modelProvider and passes it through UseMoneyAddModule.provideUseMoneyAddModel, failing fast if
 * that returns null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.UseMoneyAddContract;
import com.zenvevel.oa.mvp.model.UseMoneyAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseMoneyAddModule_ProvideUseMoneyAddModelFactory implements Factory<UseMoneyAddContract.Model> {
  private final UseMoneyAddModule module;

  /**
   * Resolved inside get(), not in the constructor, so building the factory does not call the
   * provider.
   */
  private final Provider<UseMoneyAddModel> modelProvider;

  public UseMoneyAddModule_ProvideUseMoneyAddModelFactory(UseMoneyAddModule module,
      Provider<UseMoneyAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UseMoneyAddContract.Model get() {
    return provideUseMoneyAddModel(module, modelProvider.get());
  }

  public static UseMoneyAddModule_ProvideUseMoneyAddModelFactory create(UseMoneyAddModule module,
      Provider<UseMoneyAddModel> modelProvider) {
    return new UseMoneyAddModule_ProvideUseMoneyAddModelFactory(module, modelProvider);
  }

  public static UseMoneyAddContract.Model provideUseMoneyAddModel(UseMoneyAddModule module,
      UseMoneyAddModel model) {
    // Callers may also use this static method directly with a model they already hold, skipping
    // the provider.
    return Preconditions.checkNotNull(module.provideUseMoneyAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
