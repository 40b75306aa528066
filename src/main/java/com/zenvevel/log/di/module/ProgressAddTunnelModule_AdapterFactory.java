/*
 * Hands out AdapterProgressAddTunnel by calling the stored ProgressAddTunnelModule's adapter() on
 * each get(), with no other inputs.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.ui.adapter.AdapterProgressAddTunnel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressAddTunnelModule_AdapterFactory
    implements Factory<AdapterProgressAddTunnel> {
  private final ProgressAddTunnelModule module;

  public ProgressAddTunnelModule_AdapterFactory(ProgressAddTunnelModule module) {
    this.module = module;
  }

  @Override
  public AdapterProgressAddTunnel get() {
    return adapter(module);
  }

  public static ProgressAddTunnelModule_AdapterFactory create(ProgressAddTunnelModule module) {
    return new ProgressAddTunnelModule_AdapterFactory(module);
  }

  /**
   * The result of the module's adapter() is checked for null, and a null raises a
   * NullPointerException with the message below instead of being returned.
   */
  public static AdapterProgressAddTunnel adapter(ProgressAddTunnelModule instance) {
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
