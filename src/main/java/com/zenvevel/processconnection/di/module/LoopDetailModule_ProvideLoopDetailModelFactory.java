/*
 * Supplies the LoopDetailContract.Model binding. Each get() draws a LoopDetailModel from the
 * provider and passes it through the module's provideLoopDetailModel, whose return value becomes
 * the result.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.LoopDetailContract;
import com.zenvevel.processconnection.mvp.model.LoopDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoopDetailModule_ProvideLoopDetailModelFactory implements Factory<LoopDetailContract.Model> {
  private final LoopDetailModule module;

  private final Provider<LoopDetailModel> modelProvider;

  public LoopDetailModule_ProvideLoopDetailModelFactory(
      LoopDetailModule module, Provider<LoopDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoopDetailContract.Model get() {
    // Both the provider lookup and the module call happen on every get(), and nothing is kept
    // between calls. Whether the same object comes back depends on the provider and the module.
    return provideLoopDetailModel(module, modelProvider.get());
  }

  public static LoopDetailModule_ProvideLoopDetailModelFactory create(
      LoopDetailModule module, Provider<LoopDetailModel> modelProvider) {
    return new LoopDetailModule_ProvideLoopDetailModelFactory(module, modelProvider);
  }

  public static LoopDetailContract.Model provideLoopDetailModel(
      LoopDetailModule instance, LoopDetailModel model) {
    // A null result triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoopDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
