/*
 * Hands the RankContract.View from a RankModule to Dagger through the Factory interface, via the
 * static provideRankView.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.RankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankModule_ProvideRankViewFactory implements Factory<RankContract.View> {
  private final RankModule module;

  public RankModule_ProvideRankViewFactory(RankModule module) {
    this.module = module;
  }

  @Override
  public RankContract.View get() {
    return provideRankView(module);
  }

  public static RankModule_ProvideRankViewFactory create(RankModule module) {
    return new RankModule_ProvideRankViewFactory(module);
  }

  public static RankContract.View provideRankView(RankModule module) {
    // A null view from the module throws NullPointerException here with this message instead of
    // being injected.
    return Preconditions.checkNotNull(module.provideRankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
