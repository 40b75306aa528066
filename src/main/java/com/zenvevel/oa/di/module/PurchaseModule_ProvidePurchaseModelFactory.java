/*
 * Gives the graph a PurchaseContract.Model. get takes a PurchaseModel from the provider, hands it
 * to the module's providePurchaseModel and returns the result. A null result throws
 * NullPointerException with the fixed message. create only stores the two collaborators; the
 * static proxy applies the same call to a model the caller passes in.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.PurchaseContract;
import com.zenvevel.oa.mvp.model.PurchaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseModule_ProvidePurchaseModelFactory
    implements Factory<PurchaseContract.Model> {
  private final PurchaseModule module;

  private final Provider<PurchaseModel> modelProvider;

  public PurchaseModule_ProvidePurchaseModelFactory(
      PurchaseModule module, Provider<PurchaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseContract.Model get() {
    // The provider is queried anew for each get, so any sharing of the model comes from its scope.
    return Preconditions.checkNotNull(
        module.providePurchaseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseModule_ProvidePurchaseModelFactory create(
      PurchaseModule module, Provider<PurchaseModel> modelProvider) {
    // Resolves nothing at construction; the model is first requested in get.
    return new PurchaseModule_ProvidePurchaseModelFactory(module, modelProvider);
  }

  /** Proxies {@link PurchaseModule#providePurchaseModel(PurchaseModel)}. */
  public static PurchaseContract.Model providePurchaseModel(
      PurchaseModule instance, PurchaseModel model) {
    return Preconditions.checkNotNull(
        instance.providePurchaseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
