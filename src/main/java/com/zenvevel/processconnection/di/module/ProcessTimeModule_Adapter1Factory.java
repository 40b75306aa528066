/*
 * Supplies AdapterDuration1 instances by calling adapter1 on the held ProcessTimeModule each time
 * get() runs. Nothing is cached in this factory.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.ui.adapter.AdapterDuration1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessTimeModule_Adapter1Factory implements Factory<AdapterDuration1> {
  private final ProcessTimeModule module;

  public ProcessTimeModule_Adapter1Factory(ProcessTimeModule module) {
    this.module = module;
  }

  @Override
  public AdapterDuration1 get() {
    return adapter1(module);
  }

  public static ProcessTimeModule_Adapter1Factory create(ProcessTimeModule module) {
    return new ProcessTimeModule_Adapter1Factory(module);
  }

  public static AdapterDuration1 adapter1(ProcessTimeModule instance) {
    // If the module's adapter1 returns null, checkNotNull throws a NullPointerException carrying
    // this message, so get() never returns null.
    return Preconditions.checkNotNull(instance.adapter1(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
