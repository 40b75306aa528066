/*
 * Supplies AdapterLabourDetail by calling the held module's adapter method each time get() runs,
 * keeping no result between calls.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterLabourDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabourDetailModule_AdapterFactory implements Factory<AdapterLabourDetail> {
  private final LabourDetailModule module;

  public LabourDetailModule_AdapterFactory(LabourDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterLabourDetail get() {
    return adapter(module);
  }

  public static LabourDetailModule_AdapterFactory create(LabourDetailModule module) {
    return new LabourDetailModule_AdapterFactory(module);
  }

  /**
   * Static path used by get(). A null from the module ends in a NullPointerException carrying the
   * message below.
   */
  public static AdapterLabourDetail adapter(LabourDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
