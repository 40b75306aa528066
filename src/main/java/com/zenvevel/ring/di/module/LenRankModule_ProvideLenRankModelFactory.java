/*
 * Supplies LenRankContract.Model in two steps per get(). A LenRankModel is taken from the injected
 * provider, then LenRankModule.provideLenRankModel maps it to the contract type, and a null result
 * is rejected.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.LenRankContract;
import com.zenvevel.ring.mvp.model.LenRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LenRankModule_ProvideLenRankModelFactory implements Factory<LenRankContract.Model> {
  private final LenRankModule module;

  /**
   * Called on every get(), so this factory keeps no model of its own between calls.
   */
  private final Provider<LenRankModel> modelProvider;

  public LenRankModule_ProvideLenRankModelFactory(LenRankModule module,
      Provider<LenRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LenRankContract.Model get() {
    return provideLenRankModel(module, modelProvider.get());
  }

  public static LenRankModule_ProvideLenRankModelFactory create(LenRankModule module,
      Provider<LenRankModel> modelProvider) {
    return new LenRankModule_ProvideLenRankModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller skip the provider when a LenRankModel is already built. A null from the module
   * throws NullPointerException.
   */
  public static LenRankContract.Model provideLenRankModel(LenRankModule instance,
      LenRankModel model) {
    return Preconditions.checkNotNull(instance.provideLenRankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
