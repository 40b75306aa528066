/*
 * Supplies an AdapterLenRank by calling LenRankModule.adapter() on each get() and refusing a null
 * result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterLenRank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LenRankModule_AdapterFactory implements Factory<AdapterLenRank> {
  private final LenRankModule module;

  public LenRankModule_AdapterFactory(LenRankModule module) {
    this.module = module;
  }

  @Override
  public AdapterLenRank get() {
    return adapter(module);
  }

  public static LenRankModule_AdapterFactory create(LenRankModule module) {
    return new LenRankModule_AdapterFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if adapter() returns null. Otherwise it
   * returns the module's object as is, with no caching here.
   */
  public static AdapterLenRank adapter(LenRankModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
