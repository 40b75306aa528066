/*
 * Supplies an AdapterDuration2 by passing each get() to the module's adapter2 method, while the
 * Adapter1 factory covers AdapterDuration1 from the same module type.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterDuration2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessTimeModule_Adapter2Factory implements Factory<AdapterDuration2> {
  private final ProcessTimeModule module;

  public ProcessTimeModule_Adapter2Factory(ProcessTimeModule module) {
    this.module = module;
  }

  @Override
  public AdapterDuration2 get() {
    return adapter2(module);
  }

  public static ProcessTimeModule_Adapter2Factory create(ProcessTimeModule module) {
    return new ProcessTimeModule_Adapter2Factory(module);
  }

  /**
   * A null from adapter2 raises NullPointerException here rather than being returned to the
   * consumer.
   */
  public static AdapterDuration2 adapter2(ProcessTimeModule instance) {
    return Preconditions.checkNotNull(instance.adapter2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
