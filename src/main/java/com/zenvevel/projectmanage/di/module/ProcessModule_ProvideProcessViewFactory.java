/*
 * Supplies ProcessContract.View by passing every get() to ProcessModule.provideProcessView. It
 * holds only the module and no cached result.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ProcessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessModule_ProvideProcessViewFactory implements Factory<ProcessContract.View> {
  private final ProcessModule module;

  public ProcessModule_ProvideProcessViewFactory(ProcessModule module) {
    this.module = module;
  }

  @Override
  public ProcessContract.View get() {
    return provideProcessView(module);
  }

  public static ProcessModule_ProvideProcessViewFactory create(ProcessModule module) {
    return new ProcessModule_ProvideProcessViewFactory(module);
  }

  public static ProcessContract.View provideProcessView(ProcessModule instance) {
    // Static, so a component can call the provision directly; a null view throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideProcessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
