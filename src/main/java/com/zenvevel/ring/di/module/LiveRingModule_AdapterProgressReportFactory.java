/*
 * Supplies an AdapterProgressReportTennel through LiveRingModule.adapterProgressReport(), whose
 * name differs from the returned type. Each get() makes one module call and rejects a null result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterProgressReportTennel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRingModule_AdapterProgressReportFactory implements Factory<AdapterProgressReportTennel> {
  private final LiveRingModule module;

  public LiveRingModule_AdapterProgressReportFactory(LiveRingModule module) {
    this.module = module;
  }

  @Override
  public AdapterProgressReportTennel get() {
    return adapterProgressReport(module);
  }

  public static LiveRingModule_AdapterProgressReportFactory create(LiveRingModule module) {
    return new LiveRingModule_AdapterProgressReportFactory(module);
  }

  /**
   * get() uses this static method. A null from the module raises NullPointerException with the
   * given message, and a non-null value is returned unchanged.
   */
  public static AdapterProgressReportTennel adapterProgressReport(LiveRingModule instance) {
    return Preconditions.checkNotNull(instance.adapterProgressReport(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
