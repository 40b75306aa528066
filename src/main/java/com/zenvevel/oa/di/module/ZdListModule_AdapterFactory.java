/*
 * Supplies the AdapterZd binding. Each get() call delegates to the module's adapter() method, and
 * this class keeps no cached copy of the result.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterZd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZdListModule_AdapterFactory implements Factory<AdapterZd> {
  private final ZdListModule module;

  public ZdListModule_AdapterFactory(ZdListModule module) {
    this.module = module;
  }

  @Override
  public AdapterZd get() {
    return adapter(module);
  }

  public static ZdListModule_AdapterFactory create(ZdListModule module) {
    return new ZdListModule_AdapterFactory(module);
  }

  public static AdapterZd adapter(ZdListModule instance) {
    // Throws NullPointerException with this message if adapter() returns null.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
