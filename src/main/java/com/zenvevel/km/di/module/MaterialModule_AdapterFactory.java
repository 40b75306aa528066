/*
 * Supplies an AdapterMaterial from a MaterialModule's adapter() method. A null return is not
 * passed on.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.ui.adapter.AdapterMaterial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialModule_AdapterFactory implements Factory<AdapterMaterial> {
  private final MaterialModule module;

  public MaterialModule_AdapterFactory(MaterialModule module) {
    this.module = module;
  }

  @Override
  public AdapterMaterial get() {
    // The module is asked again on each call, and no instance is held by this factory.
    return adapter(module);
  }

  public static MaterialModule_AdapterFactory create(MaterialModule module) {
    return new MaterialModule_AdapterFactory(module);
  }

  public static AdapterMaterial adapter(MaterialModule instance) {
    // A null adapter causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
