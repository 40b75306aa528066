/*
 * Supplies the ProgressRank contract's Model: each get() takes a ProgressRankModel from
 * modelProvider, hands it to the module's provideProgressRankModel and returns the result typed as
 * the contract. Because nothing is cached, repeated get() calls repeat both the provider call and
 * the module call.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ProgressRankContract;
import com.zenvevel.ring.mvp.model.ProgressRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressRankModule_ProvideProgressRankModelFactory implements Factory<ProgressRankContract.Model> {
  private final ProgressRankModule module;
  private final Provider<ProgressRankModel> modelProvider;

  public ProgressRankModule_ProvideProgressRankModelFactory(ProgressRankModule module,
      Provider<ProgressRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgressRankContract.Model get() {
    // The provider runs first, and the static helper then applies the module method and checks the
    // result for null.
    return provideProgressRankModel(module, modelProvider.get());
  }

  public static ProgressRankModule_ProvideProgressRankModelFactory create(ProgressRankModule module,
      Provider<ProgressRankModel> modelProvider) {
    return new ProgressRankModule_ProvideProgressRankModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module throws NullPointerException here with the message below.
   */
  public static ProgressRankContract.Model provideProgressRankModel(ProgressRankModule instance,
      ProgressRankModel model) {
    return Preconditions.checkNotNull(instance.provideProgressRankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
