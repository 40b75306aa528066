/*
 * Dagger Factory that returns the DynamicMonitoringContract.View given by
 * DynamicMonitoringModule.provideDynamicMonitoringView. get forwards to the static method, which
 * calls the module and checks the result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.DynamicMonitoringContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicMonitoringModule_ProvideDynamicMonitoringViewFactory
    implements Factory<DynamicMonitoringContract.View> {
  private final DynamicMonitoringModule module;

  public DynamicMonitoringModule_ProvideDynamicMonitoringViewFactory(
      DynamicMonitoringModule module) {
    this.module = module;
  }

  @Override
  public DynamicMonitoringContract.View get() {
    // The module is called on every get; this class keeps no view between calls.
    return provideDynamicMonitoringView(module);
  }

  public static DynamicMonitoringModule_ProvideDynamicMonitoringViewFactory create(
      DynamicMonitoringModule module) {
    return new DynamicMonitoringModule_ProvideDynamicMonitoringViewFactory(module);
  }

  public static DynamicMonitoringContract.View provideDynamicMonitoringView(
      DynamicMonitoringModule instance) {
    // A null view throws a NullPointerException carrying the message below, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideDynamicMonitoringView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
