/*
 * Binds MaterialUseContract.Model to whatever MaterialUseModule.provideMaterialUseModel returns
 * when given a MaterialUseModel from the provider. The module and the provider are stored once,
 * and each get repeats both the fetch and the module call.
 */
package com.zenvevel.material3.di.module;

import com.zenvevel.material3.mvp.contract.MaterialUseContract;
import com.zenvevel.material3.mvp.model.MaterialUseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaterialUseModule_ProvideMaterialUseModelFactory implements Factory<MaterialUseContract.Model> {
  private final MaterialUseModule module;

  private final Provider<MaterialUseModel> modelProvider;

  public MaterialUseModule_ProvideMaterialUseModelFactory(MaterialUseModule module,
      Provider<MaterialUseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaterialUseContract.Model get() {
    // The provider runs first; if it fails, the module method is never called.
    return provideMaterialUseModel(module, modelProvider.get());
  }

  public static MaterialUseModule_ProvideMaterialUseModelFactory create(MaterialUseModule module,
      Provider<MaterialUseModel> modelProvider) {
    return new MaterialUseModule_ProvideMaterialUseModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException here, so a model is never
   * returned null.
   */
  public static MaterialUseContract.Model provideMaterialUseModel(MaterialUseModule instance,
      MaterialUseModel model) {
    return Preconditions.checkNotNull(instance.provideMaterialUseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
