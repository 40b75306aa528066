/*
 * Dagger Factory that returns the ProductionManagementContract.View given by
 * ProductionManagementModule.provideProductionManagementView. get forwards to the static method,
 * which callers holding the module can also call directly.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.ProductionManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductionManagementModule_ProvideProductionManagementViewFactory
    implements Factory<ProductionManagementContract.View> {
  private final ProductionManagementModule module;

  public ProductionManagementModule_ProvideProductionManagementViewFactory(
      ProductionManagementModule module) {
    this.module = module;
  }

  @Override
  public ProductionManagementContract.View get() {
    // No view is kept in this factory, so every get reaches the module again.
    return provideProductionManagementView(module);
  }

  public static ProductionManagementModule_ProvideProductionManagementViewFactory create(
      ProductionManagementModule module) {
    return new ProductionManagementModule_ProvideProductionManagementViewFactory(module);
  }

  public static ProductionManagementContract.View provideProductionManagementView(
      ProductionManagementModule instance) {
    // A null view raises a NullPointerException carrying the message below, instead of handing
    // null to the caller.
    return Preconditions.checkNotNull(
        instance.provideProductionManagementView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
