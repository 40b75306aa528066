/*
 * Turns a concrete ProgressModel into the ProgressContract.Model binding: get pulls a
 * ProgressModel from the injected provider and hands it to the module's provideProgressModel,
 * whose result must not be null. The static method lets callers supply the model directly.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.ProgressContract;
import com.zenvevel.km.mvp.model.ProgressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressModule_ProvideProgressModelFactory implements Factory<ProgressContract.Model> {
  private final ProgressModule module;

  private final Provider<ProgressModel> modelProvider;

  public ProgressModule_ProvideProgressModelFactory(ProgressModule module,
      Provider<ProgressModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgressContract.Model get() {
    // The provider is queried on every get, so whether the model is shared depends on how that
    // provider is scoped.
    return provideProgressModel(module, modelProvider.get());
  }

  public static ProgressModule_ProvideProgressModelFactory create(ProgressModule module,
      Provider<ProgressModel> modelProvider) {
    return new ProgressModule_ProvideProgressModelFactory(module, modelProvider);
  }

  public static ProgressContract.Model provideProgressModel(ProgressModule module,
      ProgressModel model) {
    return Preconditions.checkNotNull(module.provideProgressModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
