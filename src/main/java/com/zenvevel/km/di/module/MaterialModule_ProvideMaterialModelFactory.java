/*
 * Produces the MaterialContract.Model binding. A stored Provider yields a concrete MaterialModel,
 * the MaterialModule's provideMaterialModel converts it to the contract type, and a null result is
 * rejected. The module and provider are fixed when the factory is built.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.MaterialContract;
import com.zenvevel.km.mvp.model.MaterialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaterialModule_ProvideMaterialModelFactory implements Factory<MaterialContract.Model> {
  private final MaterialModule module;

  /**
   * Source of the concrete MaterialModel. It is read once per get() and is never stored here.
   */
  private final Provider<MaterialModel> modelProvider;

  public MaterialModule_ProvideMaterialModelFactory(MaterialModule module,
      Provider<MaterialModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaterialContract.Model get() {
    // The concrete model is fetched before the module is called, so an exception from the provider
    // skips the module method.
    return provideMaterialModel(module, modelProvider.get());
  }

  public static MaterialModule_ProvideMaterialModelFactory create(MaterialModule module,
      Provider<MaterialModel> modelProvider) {
    return new MaterialModule_ProvideMaterialModelFactory(module, modelProvider);
  }

  public static MaterialContract.Model provideMaterialModel(MaterialModule instance,
      MaterialModel model) {
    // Static so the conversion and null check can run without a factory. A null from the module
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMaterialModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
