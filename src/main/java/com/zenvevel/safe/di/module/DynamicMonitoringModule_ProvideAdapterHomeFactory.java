/*
 * Dagger Factory that returns the AdapterHome produced by
 * DynamicMonitoringModule.provideAdapterHome. get forwards to the static provideAdapterHome, which
 * calls the module and rejects null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.ui.adapter.AdapterHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicMonitoringModule_ProvideAdapterHomeFactory
    implements Factory<AdapterHome> {
  private final DynamicMonitoringModule module;

  public DynamicMonitoringModule_ProvideAdapterHomeFactory(DynamicMonitoringModule module) {
    this.module = module;
  }

  @Override
  public AdapterHome get() {
    // Nothing is cached here, so each request calls the module method again.
    return provideAdapterHome(module);
  }

  public static DynamicMonitoringModule_ProvideAdapterHomeFactory create(
      DynamicMonitoringModule module) {
    return new DynamicMonitoringModule_ProvideAdapterHomeFactory(module);
  }

  public static AdapterHome provideAdapterHome(DynamicMonitoringModule instance) {
    // A null adapter from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideAdapterHome(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
