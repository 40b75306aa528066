/*
 * Supplies the SprayRank contract's Model: get() takes a SprayRankModel from modelProvider, then
 * lets the module's provideSprayRankModel return it as the contract type. No result is stored, so
 * each get() repeats the provider call and the module call.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.SprayRankContract;
import com.zenvevel.ring.mvp.model.SprayRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SprayRankModule_ProvideSprayRankModelFactory implements Factory<SprayRankContract.Model> {
  private final SprayRankModule module;
  private final Provider<SprayRankModel> modelProvider;

  public SprayRankModule_ProvideSprayRankModelFactory(SprayRankModule module,
      Provider<SprayRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SprayRankContract.Model get() {
    // The model has to be fetched first, because the module method takes it as its only argument.
    return provideSprayRankModel(module, modelProvider.get());
  }

  public static SprayRankModule_ProvideSprayRankModelFactory create(SprayRankModule module,
      Provider<SprayRankModel> modelProvider) {
    return new SprayRankModule_ProvideSprayRankModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static SprayRankContract.Model provideSprayRankModel(SprayRankModule instance,
      SprayRankModel model) {
    return Preconditions.checkNotNull(instance.provideSprayRankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
