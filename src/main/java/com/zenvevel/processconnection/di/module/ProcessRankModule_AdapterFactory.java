/*
 * Supplies AdapterProcessRank instances. Each get() delegates to the held ProcessRankModule's
 * adapter method and returns the result, so any reuse of one adapter is up to the module.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.ui.adapter.AdapterProcessRank;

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

  public static AdapterProcessRank adapter(ProcessRankModule instance) {
    // A null from the module is not passed on; checkNotNull throws a NullPointerException with
    // this message instead.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
