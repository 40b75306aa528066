/*
 * Supplies the ProcessTimeContract.View binding by asking the held ProcessTimeModule for its view
 * on every get() call. This class caches nothing, so whether the same view comes back each time
 * depends only on the module.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.ProcessTimeContract;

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

  public static ProcessTimeContract.View provideProcessTimeView(ProcessTimeModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message rather
    // than handing null to the consumer.
    return Preconditions.checkNotNull(instance.provideProcessTimeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
