/*
 * Supplies an AdapterProcessRank by calling the module's adapter method on each get(), keeping no
 * copy of its own.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterProcessRank;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessRankModule_AdapterFactory implements Factory<AdapterProcessRank> {
  private final ProcessRankModule module;

  public ProcessRankModule_AdapterFactory(ProcessRankModule module) {
    this.module = module;
  }

  @Override
  public AdapterProcessRank get() {
    return adapter(module);
  }

  public static ProcessRankModule_AdapterFactory create(ProcessRankModule module) {
    return new ProcessRankModule_AdapterFactory(module);
  }

  /**
   * A null adapter from the module throws NullPointerException here, so consumers can rely on a
   * non-null AdapterProcessRank.
   */
  public static AdapterProcessRank adapter(ProcessRankModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
