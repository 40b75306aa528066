/*
 * Provides the AdapterRank from a RankModule to Dagger; get calls the static adapter method, which
 * asks the module and rejects a null adapter.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterRank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankModule_AdapterFactory implements Factory<AdapterRank> {
  private final RankModule module;

  public RankModule_AdapterFactory(RankModule module) {
    this.module = module;
  }

  @Override
  public AdapterRank get() {
    // Each call reaches the module again; nothing is stored in this factory.
    return adapter(module);
  }

  public static RankModule_AdapterFactory create(RankModule module) {
    return new RankModule_AdapterFactory(module);
  }

  public static AdapterRank adapter(RankModule module) {
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
