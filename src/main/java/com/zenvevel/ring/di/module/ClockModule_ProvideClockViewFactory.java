/*
 * Supplies ClockContract.View by passing every get() to ClockModule.provideClockView() and
 * refusing a null result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ClockContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockModule_ProvideClockViewFactory implements Factory<ClockContract.View> {
  private final ClockModule module;

  public ClockModule_ProvideClockViewFactory(ClockModule module) {
    this.module = module;
  }

  @Override
  public ClockContract.View get() {
    return provideClockView(module);
  }

  /**
   * Only stores the module. The module is not called here; its first call happens in get().
   */
  public static ClockModule_ProvideClockViewFactory create(ClockModule module) {
    return new ClockModule_ProvideClockViewFactory(module);
  }

  public static ClockContract.View provideClockView(ClockModule instance) {
    return Preconditions.checkNotNull(instance.provideClockView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
