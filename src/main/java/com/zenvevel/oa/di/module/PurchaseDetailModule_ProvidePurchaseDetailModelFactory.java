/*
 * Gives the graph a PurchaseDetailContract.Model. get pulls a PurchaseDetailModel from the
 * injected provider, passes it to the module's providePurchaseDetailModel and returns the result.
 * A null result throws NullPointerException with the fixed message. create stores only the module
 * and provider, and the static proxy performs the same call and null check on a model the caller
 * already holds.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.PurchaseDetailContract;
import com.zenvevel.oa.mvp.model.PurchaseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurchaseDetailModule_ProvidePurchaseDetailModelFactory
    implements Factory<PurchaseDetailContract.Model> {
  private final PurchaseDetailModule module;

  /**
   * Only consulted inside get, so the concrete model is obtained lazily at the moment of
   * injection.
   */
  private final Provider<PurchaseDetailModel> modelProvider;

  public PurchaseDetailModule_ProvidePurchaseDetailModelFactory(
      PurchaseDetailModule module, Provider<PurchaseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PurchaseDetailContract.Model get() {
    // Each call re-queries the provider; whether callers share one model depends on that
    // provider's scope.
    return Preconditions.checkNotNull(
        module.providePurchaseDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseDetailModule_ProvidePurchaseDetailModelFactory create(
      PurchaseDetailModule module, Provider<PurchaseDetailModel> modelProvider) {
    return new PurchaseDetailModule_ProvidePurchaseDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link PurchaseDetailModule#providePurchaseDetailModel(PurchaseDetailModel)}. */
  public static PurchaseDetailContract.Model providePurchaseDetailModel(
      PurchaseDetailModule instance, PurchaseDetailModel model) {
    // Ignores any provider and uses the passed model, so no factory instance is needed.
    return Preconditions.checkNotNull(
        instance.providePurchaseDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
