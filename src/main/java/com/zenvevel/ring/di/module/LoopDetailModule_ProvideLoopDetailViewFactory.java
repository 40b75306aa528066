/*
 * Supplies the LoopDetail contract's View by calling the module's provideLoopDetailView on each
 * get(), with no caching in this class.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.LoopDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoopDetailModule_ProvideLoopDetailViewFactory implements Factory<LoopDetailContract.View> {
  private final LoopDetailModule module;

  public LoopDetailModule_ProvideLoopDetailViewFactory(LoopDetailModule module) {
    this.module = module;
  }

  @Override
  public LoopDetailContract.View get() {
    return provideLoopDetailView(module);
  }

  public static LoopDetailModule_ProvideLoopDetailViewFactory create(LoopDetailModule module) {
    return new LoopDetailModule_ProvideLoopDetailViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message if the
   * module returns null, so a consumer never receives a null View.
   */
  public static LoopDetailContract.View provideLoopDetailView(LoopDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideLoopDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
