/*
 * Supplies the ProcessLoopContract.View binding by asking the held ProcessLoopModule for it each
 * time get() is called. The factory keeps only the module reference.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.ProcessLoopContract;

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

  public static ProcessLoopContract.View provideProcessLoopView(ProcessLoopModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(instance.provideProcessLoopView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
