/*
 * Supplies the Clock2Contract.View binding by asking the held Clock2Module for it on every get().
 * The module is this factory's only source of the view.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.Clock2Contract;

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

  public static Clock2Contract.View provideClock2View(Clock2Module instance) {
    // Throws a NullPointerException with this message if the module hands back null instead of a
    // view.
    return Preconditions.checkNotNull(instance.provideClock2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
