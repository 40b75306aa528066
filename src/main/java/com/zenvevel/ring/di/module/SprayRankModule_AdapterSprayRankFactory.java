/*
 * Supplies an AdapterSprayRank by passing each get() to the module's adapterSprayRank, so whether
 * the adapter is shared or fresh depends on the module.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterSprayRank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SprayRankModule_AdapterSprayRankFactory implements Factory<AdapterSprayRank> {
  private final SprayRankModule module;

  public SprayRankModule_AdapterSprayRankFactory(SprayRankModule module) {
    this.module = module;
  }

  @Override
  public AdapterSprayRank get() {
    return adapterSprayRank(module);
  }

  public static SprayRankModule_AdapterSprayRankFactory create(SprayRankModule module) {
    return new SprayRankModule_AdapterSprayRankFactory(module);
  }

  /**
   * A null adapter from the module throws NullPointerException here, so consumers always receive a
   * non-null AdapterSprayRank.
   */
  public static AdapterSprayRank adapterSprayRank(SprayRankModule instance) {
    return Preconditions.checkNotNull(instance.adapterSprayRank(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
