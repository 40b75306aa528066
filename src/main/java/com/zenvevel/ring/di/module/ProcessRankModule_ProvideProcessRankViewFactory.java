/*
 * Supplies the ProcessRank contract's View by calling the module's provideProcessRankView each
 * time get() runs; create and the constructor build the same factory.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ProcessRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessRankModule_ProvideProcessRankViewFactory implements Factory<ProcessRankContract.View> {
  private final ProcessRankModule module;

  public ProcessRankModule_ProvideProcessRankViewFactory(ProcessRankModule module) {
    this.module = module;
  }

  @Override
  public ProcessRankContract.View get() {
    return provideProcessRankView(module);
  }

  public static ProcessRankModule_ProvideProcessRankViewFactory create(ProcessRankModule module) {
    return new ProcessRankModule_ProvideProcessRankViewFactory(module);
  }

  /**
   * The null check turns a null return from the module into a NullPointerException with a fixed
   * message, so the View is never injected as null.
   */
  public static ProcessRankContract.View provideProcessRankView(ProcessRankModule instance) {
    return Preconditions.checkNotNull(instance.provideProcessRankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
