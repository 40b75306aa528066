/*
 * Supplies an AdapterSecurityDrill by asking the stored SecurityDrillModule for one on each get().
 * A null result is rejected.
 */
package com.zenvevel.safe.production.di.module;

import com.zenvevel.safe.production.mvp.ui.adapter.AdapterSecurityDrill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityDrillModule_ProvideAdapterSecurityDrillFactory implements Factory<AdapterSecurityDrill> {
  private final SecurityDrillModule module;

  public SecurityDrillModule_ProvideAdapterSecurityDrillFactory(SecurityDrillModule module) {
    this.module = module;
  }

  /**
   * Each call goes straight to the module with no caching, so one shared adapter is only possible
   * if the module or the component scope keeps it.
   */
  @Override
  public AdapterSecurityDrill get() {
    return provideAdapterSecurityDrill(module);
  }

  public static SecurityDrillModule_ProvideAdapterSecurityDrillFactory create(
      SecurityDrillModule module) {
    return new SecurityDrillModule_ProvideAdapterSecurityDrillFactory(module);
  }

  /**
   * A null return from the module fails immediately with a NullPointerException.
   */
  public static AdapterSecurityDrill provideAdapterSecurityDrill(SecurityDrillModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterSecurityDrill(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
