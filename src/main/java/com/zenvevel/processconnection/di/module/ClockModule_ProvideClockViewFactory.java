/*
 * Supplies the ClockContract.View binding by calling provideClockView on the held ClockModule each
 * time get() runs.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.ClockContract;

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

  public static ClockModule_ProvideClockViewFactory create(ClockModule module) {
    return new ClockModule_ProvideClockViewFactory(module);
  }

  public static ClockContract.View provideClockView(ClockModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // rather than passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideClockView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
