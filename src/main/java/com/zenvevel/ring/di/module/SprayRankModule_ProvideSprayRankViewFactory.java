/*
 * Supplies the SprayRank contract's View by calling the module's provideSprayRankView on every
 * get(), using the module passed to the constructor.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.SprayRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SprayRankModule_ProvideSprayRankViewFactory implements Factory<SprayRankContract.View> {
  private final SprayRankModule module;

  public SprayRankModule_ProvideSprayRankViewFactory(SprayRankModule module) {
    this.module = module;
  }

  @Override
  public SprayRankContract.View get() {
    return provideSprayRankView(module);
  }

  public static SprayRankModule_ProvideSprayRankViewFactory create(SprayRankModule module) {
    return new SprayRankModule_ProvideSprayRankViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull turns a null View from the module into a NullPointerException with
   * the fixed message, so no consumer receives null.
   */
  public static SprayRankContract.View provideSprayRankView(SprayRankModule instance) {
    return Preconditions.checkNotNull(instance.provideSprayRankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
