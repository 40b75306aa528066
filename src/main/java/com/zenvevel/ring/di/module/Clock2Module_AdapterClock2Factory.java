/*
 * Supplies AdapterClock2 instances to the dependency graph by passing each request to
 * Clock2Module.adapterClock2() and rejecting a null result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterClock2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Clock2Module_AdapterClock2Factory implements Factory<AdapterClock2> {
  private final Clock2Module module;

  public Clock2Module_AdapterClock2Factory(Clock2Module module) {
    this.module = module;
  }

  @Override
  public AdapterClock2 get() {
    return adapterClock2(module);
  }

  public static Clock2Module_AdapterClock2Factory create(Clock2Module module) {
    return new Clock2Module_AdapterClock2Factory(module);
  }

  /**
   * Both get() and direct callers use this. It throws NullPointerException with the given message
   * if the module method returns null, so a caller never receives null.
   */
  public static AdapterClock2 adapterClock2(Clock2Module instance) {
    return Preconditions.checkNotNull(instance.adapterClock2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
