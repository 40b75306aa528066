/*
 * Supplies AdapterDuration2 instances. Each get() delegates to adapter2 on the held
 * ProcessTimeModule and returns its result unchanged, with no caching between calls.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.ui.adapter.AdapterDuration2;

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

  public static AdapterDuration2 adapter2(ProcessTimeModule instance) {
    // A null from adapter2 is rejected: checkNotNull throws a NullPointerException with this
    // message rather than returning it.
    return Preconditions.checkNotNull(instance.adapter2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
