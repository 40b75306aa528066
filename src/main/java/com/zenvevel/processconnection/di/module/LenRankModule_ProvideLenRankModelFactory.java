/*
 * Supplies the LenRankContract.Model binding. get() fetches a LenRankModel from the provider,
 * passes it to the module's provideLenRankModel and returns the result as the contract type.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.LenRankContract;
import com.zenvevel.processconnection.mvp.model.LenRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LenRankModule_ProvideLenRankModelFactory implements Factory<LenRankContract.Model> {
  private final LenRankModule module;

  private final Provider<LenRankModel> modelProvider;

  public LenRankModule_ProvideLenRankModelFactory(
      LenRankModule module, Provider<LenRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LenRankContract.Model get() {
    // The model provider is asked on every call. This factory stores no result, so any reuse of
    // instances comes from the provider or the module.
    return provideLenRankModel(module, modelProvider.get());
  }

  public static LenRankModule_ProvideLenRankModelFactory create(
      LenRankModule module, Provider<LenRankModel> modelProvider) {
    return new LenRankModule_ProvideLenRankModelFactory(module, modelProvider);
  }

  public static LenRankContract.Model provideLenRankModel(
      LenRankModule instance, LenRankModel model) {
    // A null from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLenRankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
