/*
 * Binds RankContract.Model by passing a RankModel obtained from the injected provider through the
 * module's provideRankModel. get does both steps on each call, while the static provideRankModel
 * takes an already built model.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.RankContract;
import com.zenvevel.km.mvp.model.RankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankModule_ProvideRankModelFactory implements Factory<RankContract.Model> {
  private final RankModule module;

  private final Provider<RankModel> modelProvider;

  public RankModule_ProvideRankModelFactory(RankModule module, Provider<RankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RankContract.Model get() {
    return provideRankModel(module, modelProvider.get());
  }

  public static RankModule_ProvideRankModelFactory create(RankModule module,
      Provider<RankModel> modelProvider) {
    return new RankModule_ProvideRankModelFactory(module, modelProvider);
  }

  public static RankContract.Model provideRankModel(RankModule module, RankModel model) {
    // Whatever the module returns for the given model becomes the contract instance; a null throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRankModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
