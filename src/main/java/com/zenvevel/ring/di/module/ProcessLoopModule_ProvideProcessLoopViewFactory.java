/*
 * Supplies the ProcessLoop contract's View by asking the module's provideProcessLoopView on every
 * get(), using the module instance fixed at construction.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ProcessLoopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessLoopModule_ProvideProcessLoopViewFactory implements Factory<ProcessLoopContract.View> {
  private final ProcessLoopModule module;

  public ProcessLoopModule_ProvideProcessLoopViewFactory(ProcessLoopModule module) {
    this.module = module;
  }

  @Override
  public ProcessLoopContract.View get() {
    return provideProcessLoopView(module);
  }

  public static ProcessLoopModule_ProvideProcessLoopViewFactory create(ProcessLoopModule module) {
    return new ProcessLoopModule_ProvideProcessLoopViewFactory(module);
  }

  /**
   * Checked with Preconditions.checkNotNull, so a null View from the module throws a
   * NullPointerException with the message below rather than being injected.
   */
  public static ProcessLoopContract.View provideProcessLoopView(ProcessLoopModule instance) {
    return Preconditions.checkNotNull(instance.provideProcessLoopView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
