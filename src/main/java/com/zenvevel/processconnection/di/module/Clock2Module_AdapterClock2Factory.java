/*
 * Supplies AdapterClock2 instances by passing each get() on to the held Clock2Module's
 * adapterClock2 method. Every call goes back to the module, so this factory caches no instance.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.ui.adapter.AdapterClock2;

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

  public static AdapterClock2 adapterClock2(Clock2Module instance) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.adapterClock2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
