/*
 * Supplies the ProcessTime contract's View by calling the module's provideProcessTimeView on every
 * get(), through the module passed to the constructor.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ProcessTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessTimeModule_ProvideProcessTimeViewFactory implements Factory<ProcessTimeContract.View> {
  private final ProcessTimeModule module;

  public ProcessTimeModule_ProvideProcessTimeViewFactory(ProcessTimeModule module) {
    this.module = module;
  }

  @Override
  public ProcessTimeContract.View get() {
    return provideProcessTimeView(module);
  }

  public static ProcessTimeModule_ProvideProcessTimeViewFactory create(ProcessTimeModule module) {
    return new ProcessTimeModule_ProvideProcessTimeViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull makes a null View from the module throw NullPointerException, so no
   * consumer receives null from this factory.
   */
  public static ProcessTimeContract.View provideProcessTimeView(ProcessTimeModule instance) {
    return Preconditions.checkNotNull(instance.provideProcessTimeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
