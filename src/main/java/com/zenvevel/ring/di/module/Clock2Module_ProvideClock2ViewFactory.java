/*
 * Supplies Clock2Contract.View by calling Clock2Module.provideClock2View() on each get() with no
 * other inputs; the module passed at construction is the only state.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.Clock2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Clock2Module_ProvideClock2ViewFactory implements Factory<Clock2Contract.View> {
  private final Clock2Module module;

  public Clock2Module_ProvideClock2ViewFactory(Clock2Module module) {
    this.module = module;
  }

  @Override
  public Clock2Contract.View get() {
    return provideClock2View(module);
  }

  public static Clock2Module_ProvideClock2ViewFactory create(Clock2Module module) {
    return new Clock2Module_ProvideClock2ViewFactory(module);
  }

  /**
   * Static, so a caller can get the view without a factory object. A null from the module raises
   * NullPointerException instead of being returned.
   */
  public static Clock2Contract.View provideClock2View(Clock2Module instance) {
    return Preconditions.checkNotNull(instance.provideClock2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
