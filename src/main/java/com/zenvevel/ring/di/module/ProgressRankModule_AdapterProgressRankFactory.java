/*
 * Supplies an AdapterProgressRank by calling the module's adapterProgressRank on each get(); this
 * class holds only the module and no adapter of its own.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressRank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressRankModule_AdapterProgressRankFactory implements Factory<AdapterProgressRank> {
  private final ProgressRankModule module;

  public ProgressRankModule_AdapterProgressRankFactory(ProgressRankModule module) {
    this.module = module;
  }

  @Override
  public AdapterProgressRank get() {
    return adapterProgressRank(module);
  }

  public static ProgressRankModule_AdapterProgressRankFactory create(ProgressRankModule module) {
    return new ProgressRankModule_AdapterProgressRankFactory(module);
  }

  /**
   * Static so the module method can be applied to any module instance; a null adapter throws
   * NullPointerException with the message below.
   */
  public static AdapterProgressRank adapterProgressRank(ProgressRankModule instance) {
    return Preconditions.checkNotNull(instance.adapterProgressRank(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
