/*
 * Supplies the ConfessDetailContract.Model binding as a Dagger Factory: get() pulls a
 * ConfessDetailModel from the injected provider and hands it to the module's
 * provideConfessDetailModel, whose result is checked for null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ConfessDetailContract;
import com.zenvevel.projectmanage.mvp.model.ConfessDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfessDetailModule_ProvideConfessDetailModelFactory implements Factory<ConfessDetailContract.Model> {
  private final ConfessDetailModule module;

  /**
   * Asked anew on every get(), so the model's lifetime follows that provider's own binding.
   */
  private final Provider<ConfessDetailModel> modelProvider;

  public ConfessDetailModule_ProvideConfessDetailModelFactory(ConfessDetailModule module,
      Provider<ConfessDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfessDetailContract.Model get() {
    return provideConfessDetailModel(module, modelProvider.get());
  }

  public static ConfessDetailModule_ProvideConfessDetailModelFactory create(ConfessDetailModule module,
      Provider<ConfessDetailModel> modelProvider) {
    return new ConfessDetailModule_ProvideConfessDetailModelFactory(module, modelProvider);
  }

  /**
   * Static so a caller already holding a model can skip the provider; a null from the module
   * throws NullPointerException with the message given.
   */
  public static ConfessDetailContract.Model provideConfessDetailModel(ConfessDetailModule module,
      ConfessDetailModel model) {
    return Preconditions.checkNotNull(module.provideConfessDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
