/*
 * Gives Dagger an AdapterUnityProgress2 taken from a ProgressModule; get defers to the static
 * adapter method, which calls the module and rejects null.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterUnityProgress2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressModule_AdapterFactory implements Factory<AdapterUnityProgress2> {
  private final ProgressModule module;

  public ProgressModule_AdapterFactory(ProgressModule module) {
    this.module = module;
  }

  @Override
  public AdapterUnityProgress2 get() {
    // No caching happens here, so each get call asks the module for an adapter again.
    return adapter(module);
  }

  public static ProgressModule_AdapterFactory create(ProgressModule module) {
    return new ProgressModule_AdapterFactory(module);
  }

  public static AdapterUnityProgress2 adapter(ProgressModule module) {
    return Preconditions.checkNotNull(module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
