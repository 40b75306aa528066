/*
 * Supplies MaterialUseContract.View on each get by calling provideMaterialUseView on the module
 * held since construction; no provider is involved.
 */
package com.zenvevel.material3.di.module;

import com.zenvevel.material3.mvp.contract.MaterialUseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialUseModule_ProvideMaterialUseViewFactory implements Factory<MaterialUseContract.View> {
  private final MaterialUseModule module;

  public MaterialUseModule_ProvideMaterialUseViewFactory(MaterialUseModule module) {
    this.module = module;
  }

  @Override
  public MaterialUseContract.View get() {
    return provideMaterialUseView(module);
  }

  public static MaterialUseModule_ProvideMaterialUseViewFactory create(MaterialUseModule module) {
    return new MaterialUseModule_ProvideMaterialUseViewFactory(module);
  }

  public static MaterialUseContract.View provideMaterialUseView(MaterialUseModule instance) {
    // A null view from the module fails here with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideMaterialUseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
