/*
 * Yields an AdapterGatherList by calling adapterGatherList on the stored MaterialGatherModule each
 * time get runs. Whether the same adapter comes back each time is up to the module method.
 */
package com.zenvevel.material3.di.module;

import com.zenvevel.material3.mvp.ui.adapter.AdapterGatherList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialGatherModule_AdapterGatherListFactory implements Factory<AdapterGatherList> {
  private final MaterialGatherModule module;

  public MaterialGatherModule_AdapterGatherListFactory(MaterialGatherModule module) {
    this.module = module;
  }

  @Override
  public AdapterGatherList get() {
    return adapterGatherList(module);
  }

  public static MaterialGatherModule_AdapterGatherListFactory create(MaterialGatherModule module) {
    return new MaterialGatherModule_AdapterGatherListFactory(module);
  }

  public static AdapterGatherList adapterGatherList(MaterialGatherModule instance) {
    // A null return is rejected here with a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.adapterGatherList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
