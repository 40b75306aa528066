/*
 * Supplies the LoopDetailContract.View binding. Every get() returns whatever the held
 * LoopDetailModule's provideLoopDetailView gives back.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.LoopDetailContract;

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
    // Static way to build this factory from a module; it does the same as calling the constructor.
    return new LoopDetailModule_ProvideLoopDetailViewFactory(module);
  }

  public static LoopDetailContract.View provideLoopDetailView(LoopDetailModule instance) {
    // Instead of returning null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoopDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
