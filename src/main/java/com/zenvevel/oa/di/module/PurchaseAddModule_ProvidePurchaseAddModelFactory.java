/*
 * Gives the graph a PurchaseAddContract.Model. get asks the provider for a PurchaseAddModel,
 * passes it to the module's providePurchaseAddModel and returns the result. A null result throws
 * NullPointerException with the fixed message. create only pairs the module with the provider; the
 * static proxy applies the same call to a model the caller supplies.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.PurchaseAddContract;
import com.zenvevel.oa.mvp.model.PurchaseAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseAddModule_ProvidePurchaseAddModelFactory
    implements Factory<PurchaseAddContract.Model> {
  private final PurchaseAddModule module;

  /**
   * Read lazily in get, so no model is requested while the factory is merely being built.
   */
  private final Provider<PurchaseAddModel> modelProvider;

  public PurchaseAddModule_ProvidePurchaseAddModelFactory(
      PurchaseAddModule module, Provider<PurchaseAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseAddContract.Model get() {
    // The provider is asked again for each get, so model reuse follows its scope.
    return Preconditions.checkNotNull(
        module.providePurchaseAddModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseAddModule_ProvidePurchaseAddModelFactory create(
      PurchaseAddModule module, Provider<PurchaseAddModel> modelProvider) {
    return new PurchaseAddModule_ProvidePurchaseAddModelFactory(module, modelProvider);
  }

  /** Proxies {@link PurchaseAddModule#providePurchaseAddModel(PurchaseAddModel)}. */
  public static PurchaseAddContract.Model providePurchaseAddModel(
      PurchaseAddModule instance, PurchaseAddModel model) {
    // Works from the caller's model alone, without the provider.
    return Preconditions.checkNotNull(
        instance.providePurchaseAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
