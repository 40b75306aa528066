/*
 * Provides MaterialGatherContract.Model: get first draws a MaterialGatherModel from the provider,
 * then lets MaterialGatherModule.provideMaterialGatherModel return the object bound to the
 * contract type. The module and the provider are fixed at construction and reused by every get. A
 * null result from the module method ends in a NullPointerException rather than a null model.
 */
package com.zenvevel.material3.di.module;

import com.zenvevel.material3.mvp.contract.MaterialGatherContract;
import com.zenvevel.material3.mvp.model.MaterialGatherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaterialGatherModule_ProvideMaterialGatherModelFactory implements Factory<MaterialGatherContract.Model> {
  private final MaterialGatherModule module;

  private final Provider<MaterialGatherModel> modelProvider;

  public MaterialGatherModule_ProvideMaterialGatherModelFactory(MaterialGatherModule module,
      Provider<MaterialGatherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaterialGatherContract.Model get() {
    return provideMaterialGatherModel(module, modelProvider.get());
  }

  public static MaterialGatherModule_ProvideMaterialGatherModelFactory create(
      MaterialGatherModule module, Provider<MaterialGatherModel> modelProvider) {
    return new MaterialGatherModule_ProvideMaterialGatherModelFactory(module, modelProvider);
  }

  /**
   * Takes the module and an already-built model, so it can run without a factory instance or a
   * provider.
   */
  public static MaterialGatherContract.Model provideMaterialGatherModel(MaterialGatherModule instance,
      MaterialGatherModel model) {
    return Preconditions.checkNotNull(instance.provideMaterialGatherModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
