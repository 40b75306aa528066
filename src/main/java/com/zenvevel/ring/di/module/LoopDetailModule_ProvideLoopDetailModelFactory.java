/*
 * Supplies the LoopDetail contract's Model by taking a LoopDetailModel from modelProvider and
 * handing it to the module's provideLoopDetailModel, which returns it as the interface type.
 * Nothing is cached here, so each get() asks the provider and the module again.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.LoopDetailContract;
import com.zenvevel.ring.mvp.model.LoopDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoopDetailModule_ProvideLoopDetailModelFactory implements Factory<LoopDetailContract.Model> {
  private final LoopDetailModule module;
  private final Provider<LoopDetailModel> modelProvider;

  public LoopDetailModule_ProvideLoopDetailModelFactory(LoopDetailModule module, Provider<LoopDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoopDetailContract.Model get() {
    // The provider is asked first, and the static helper then applies the module method and the
    // null check.
    return provideLoopDetailModel(module, modelProvider.get());
  }

  public static LoopDetailModule_ProvideLoopDetailModelFactory create(LoopDetailModule module, Provider<LoopDetailModel> modelProvider) {
    return new LoopDetailModule_ProvideLoopDetailModelFactory(module, modelProvider);
  }

  public static LoopDetailContract.Model provideLoopDetailModel(LoopDetailModule instance, LoopDetailModel model) {
    return Preconditions.checkNotNull(instance.provideLoopDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
