/*
 * Supplies ConfessContract.Model by fetching a ConfessModel from the injected provider and passing
 * it through ConfessModule.provideConfessModel, refusing a null result.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ConfessContract;
import com.zenvevel.projectmanage.mvp.model.ConfessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfessModule_ProvideConfessModelFactory implements Factory<ConfessContract.Model> {
  private final ConfessModule module;

  /**
   * Queried once per get(); nothing is held between calls.
   */
  private final Provider<ConfessModel> modelProvider;

  public ConfessModule_ProvideConfessModelFactory(ConfessModule module,
      Provider<ConfessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is resolved before the module runs, so a failure there surfaces before
   * provideConfessModel is reached.
   */
  @Override
  public ConfessContract.Model get() {
    return provideConfessModel(module, modelProvider.get());
  }

  public static ConfessModule_ProvideConfessModelFactory create(ConfessModule module,
      Provider<ConfessModel> modelProvider) {
    return new ConfessModule_ProvideConfessModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the model.
   */
  public static ConfessContract.Model provideConfessModel(ConfessModule module,
      ConfessModel model) {
    return Preconditions.checkNotNull(module.provideConfessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
