/*
 * Supplies AdapterLenRank instances. Every get() calls the held LenRankModule's adapter method and
 * returns its result unchanged.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.ui.adapter.AdapterLenRank;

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

  public static AdapterLenRank adapter(LenRankModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // a returned adapter is never null.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
