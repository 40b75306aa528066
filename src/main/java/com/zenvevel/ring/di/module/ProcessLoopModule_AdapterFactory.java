/*
 * Supplies an AdapterLoop by passing each get() to the module's adapter method, so whether callers
 * share one adapter or get fresh ones depends on the module.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterLoop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessLoopModule_AdapterFactory implements Factory<AdapterLoop> {
  private final ProcessLoopModule module;

  public ProcessLoopModule_AdapterFactory(ProcessLoopModule module) {
    this.module = module;
  }

  @Override
  public AdapterLoop get() {
    return adapter(module);
  }

  public static ProcessLoopModule_AdapterFactory create(ProcessLoopModule module) {
    return new ProcessLoopModule_AdapterFactory(module);
  }

  /**
   * A null result from the module fails here with a NullPointerException instead of reaching the
   * caller.
   */
  public static AdapterLoop adapter(ProcessLoopModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
