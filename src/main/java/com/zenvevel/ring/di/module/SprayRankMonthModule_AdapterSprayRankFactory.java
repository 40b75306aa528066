/*
 * Supplies an AdapterSprayRank by calling SprayRankMonthModule.adapterSprayRank() on every get(),
 * with no caching at this level, and rejects a null result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterSprayRank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SprayRankMonthModule_AdapterSprayRankFactory implements Factory<AdapterSprayRank> {
  private final SprayRankMonthModule module;

  public SprayRankMonthModule_AdapterSprayRankFactory(SprayRankMonthModule module) {
    this.module = module;
  }

  @Override
  public AdapterSprayRank get() {
    return adapterSprayRank(module);
  }

  public static SprayRankMonthModule_AdapterSprayRankFactory create(SprayRankMonthModule module) {
    return new SprayRankMonthModule_AdapterSprayRankFactory(module);
  }

  public static AdapterSprayRank adapterSprayRank(SprayRankMonthModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so a caller never receives a null adapter.
    return Preconditions.checkNotNull(instance.adapterSprayRank(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
