/*
 * Yields UseMoneyContract.Model for Dagger: get() takes a value from modelProvider, passes it to
 * UseMoneyModule.provideUseMoneyModel and returns the module's result once it is confirmed
 * non-null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.UseMoneyContract;
import com.zenvevel.oa.mvp.model.UseMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseMoneyModule_ProvideUseMoneyModelFactory implements Factory<UseMoneyContract.Model> {
  private final UseMoneyModule module;

  /**
   * Whether each get() sees the same UseMoneyModel depends on how this provider is scoped.
   */
  private final Provider<UseMoneyModel> modelProvider;

  public UseMoneyModule_ProvideUseMoneyModelFactory(UseMoneyModule module,
      Provider<UseMoneyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UseMoneyContract.Model get() {
    return provideUseMoneyModel(module, modelProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static UseMoneyModule_ProvideUseMoneyModelFactory create(UseMoneyModule module,
      Provider<UseMoneyModel> modelProvider) {
    return new UseMoneyModule_ProvideUseMoneyModelFactory(module, modelProvider);
  }

  public static UseMoneyContract.Model provideUseMoneyModel(UseMoneyModule module,
      UseMoneyModel model) {
    // Null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideUseMoneyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
