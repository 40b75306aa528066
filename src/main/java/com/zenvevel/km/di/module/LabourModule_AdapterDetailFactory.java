/*
 * Supplies an AdapterLabourDetail by calling the held LabourModule's adapterDetail(). A null
 * return is refused rather than injected.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterLabourDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabourModule_AdapterDetailFactory implements Factory<AdapterLabourDetail> {
  private final LabourModule module;

  public LabourModule_AdapterDetailFactory(LabourModule module) {
    this.module = module;
  }

  @Override
  public AdapterLabourDetail get() {
    // This shares the static path below, so the null check is the same whether the call comes
    // through a factory or a module.
    return adapterDetail(module);
  }

  public static LabourModule_AdapterDetailFactory create(LabourModule module) {
    return new LabourModule_AdapterDetailFactory(module);
  }

  public static AdapterLabourDetail adapterDetail(LabourModule instance) {
    // A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapterDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
