/*
 * Supplies an AdapterSupply through a MaterialModule's adapterDetail() method, and rejects a null
 * result.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterSupply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialModule_AdapterDetailFactory implements Factory<AdapterSupply> {
  private final MaterialModule module;

  public MaterialModule_AdapterDetailFactory(MaterialModule module) {
    this.module = module;
  }

  @Override
  public AdapterSupply get() {
    // This delegates to the static helper so that the same check applies when only a module is at
    // hand.
    return adapterDetail(module);
  }

  public static MaterialModule_AdapterDetailFactory create(MaterialModule module) {
    return new MaterialModule_AdapterDetailFactory(module);
  }

  public static AdapterSupply adapterDetail(MaterialModule instance) {
    // If adapterDetail() returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.adapterDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
