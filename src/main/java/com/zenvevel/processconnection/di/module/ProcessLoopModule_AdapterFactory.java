/*
 * Supplies AdapterLoop instances by calling the held ProcessLoopModule's adapter method on each
 * get(), without caching.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.ui.adapter.AdapterLoop;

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

  public static AdapterLoop adapter(ProcessLoopModule instance) {
    // checkNotNull turns a null adapter from the module into a NullPointerException carrying this
    // message, so get() never yields null.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
