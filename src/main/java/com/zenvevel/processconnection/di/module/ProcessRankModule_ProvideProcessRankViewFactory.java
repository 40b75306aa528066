/*
 * Supplies the ProcessRankContract.View binding by calling provideProcessRankView on the held
 * ProcessRankModule for each get().
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.ProcessRankContract;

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
    // Static way to build the factory. It takes only the module, because the view binding has no
    // other input.
    return new ProcessRankModule_ProvideProcessRankViewFactory(module);
  }

  public static ProcessRankContract.View provideProcessRankView(ProcessRankModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProcessRankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
