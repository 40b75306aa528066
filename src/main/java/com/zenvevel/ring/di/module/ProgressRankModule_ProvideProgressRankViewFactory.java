/*
 * Supplies the ProgressRank contract's View by calling the module's provideProgressRankView on
 * every get(), always through the module given at construction.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ProgressRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressRankModule_ProvideProgressRankViewFactory implements Factory<ProgressRankContract.View> {
  private final ProgressRankModule module;

  public ProgressRankModule_ProvideProgressRankViewFactory(ProgressRankModule module) {
    this.module = module;
  }

  @Override
  public ProgressRankContract.View get() {
    return provideProgressRankView(module);
  }

  public static ProgressRankModule_ProvideProgressRankViewFactory create(ProgressRankModule module) {
    return new ProgressRankModule_ProvideProgressRankViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull turns a null View into a NullPointerException with the fixed
   * message, so consumers never receive null.
   */
  public static ProgressRankContract.View provideProgressRankView(ProgressRankModule instance) {
    return Preconditions.checkNotNull(instance.provideProgressRankView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
