/*
 * Returns MaterialGatherContract.View by delegating each get to provideMaterialGatherView on the
 * MaterialGatherModule passed in at construction.
 */
package com.zenvevel.material3.di.module;

import com.zenvevel.material3.mvp.contract.MaterialGatherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialGatherModule_ProvideMaterialGatherViewFactory implements Factory<MaterialGatherContract.View> {
  private final MaterialGatherModule module;

  public MaterialGatherModule_ProvideMaterialGatherViewFactory(MaterialGatherModule module) {
    this.module = module;
  }

  @Override
  public MaterialGatherContract.View get() {
    return provideMaterialGatherView(module);
  }

  public static MaterialGatherModule_ProvideMaterialGatherViewFactory create(
      MaterialGatherModule module) {
    return new MaterialGatherModule_ProvideMaterialGatherViewFactory(module);
  }

  /**
   * The module call's result is checked for null before it is returned. A null throws a
   * NullPointerException with this message, so consumers always get a non-null view.
   */
  public static MaterialGatherContract.View provideMaterialGatherView(MaterialGatherModule instance) {
    return Preconditions.checkNotNull(instance.provideMaterialGatherView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
