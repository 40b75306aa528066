/*
 * Supplies ProgressBasicContract.Model from a ProgressBasicModule and a provider of
 * ProgressBasicModel. On each get() the model comes from the provider first and is then passed to
 * the module, whose return value is checked for null and returned.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ProgressBasicContract;
import com.zenvevel.log.mvp.model.ProgressBasicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressBasicModule_ProvideProgressBasicModelFactory
    implements Factory<ProgressBasicContract.Model> {
  private final ProgressBasicModule module;

  private final Provider<ProgressBasicModel> modelProvider;

  public ProgressBasicModule_ProvideProgressBasicModelFactory(
      ProgressBasicModule module, Provider<ProgressBasicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgressBasicContract.Model get() {
    return provideProgressBasicModel(module, modelProvider.get());
  }

  /**
   * Builds a factory holding both arguments without calling either.
   */
  public static ProgressBasicModule_ProvideProgressBasicModelFactory create(
      ProgressBasicModule module, Provider<ProgressBasicModel> modelProvider) {
    return new ProgressBasicModule_ProvideProgressBasicModelFactory(module, modelProvider);
  }

  public static ProgressBasicContract.Model provideProgressBasicModel(
      ProgressBasicModule instance, ProgressBasicModel model) {
    // The module's result is returned as is when it is not null, and a null throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideProgressBasicModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
