/*
 * Supplies the MaterialContract.View from a MaterialModule. get() calls provideMaterialView on
 * every call and refuses a null view.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.MaterialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialModule_ProvideMaterialViewFactory implements Factory<MaterialContract.View> {
  private final MaterialModule module;

  public MaterialModule_ProvideMaterialViewFactory(MaterialModule module) {
    this.module = module;
  }

  @Override
  public MaterialContract.View get() {
    // No view is cached here, so the module is consulted on each get().
    return provideMaterialView(module);
  }

  public static MaterialModule_ProvideMaterialViewFactory create(MaterialModule module) {
    return new MaterialModule_ProvideMaterialViewFactory(module);
  }

  public static MaterialContract.View provideMaterialView(MaterialModule instance) {
    // A null result ends in a NullPointerException with this message and is never returned.
    return Preconditions.checkNotNull(instance.provideMaterialView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
