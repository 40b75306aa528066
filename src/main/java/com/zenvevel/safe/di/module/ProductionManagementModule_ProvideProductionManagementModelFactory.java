/*
 * Dagger Factory for ProductionManagementContract.Model. get takes a ProductionManagementModel
 * from modelProvider, hands it to the module's provideProductionManagementModel and returns the
 * result under the contract type. The static method makes the same call for callers that already
 * hold both objects.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.ProductionManagementContract;
import com.zenvevel.safe.mvp.model.ProductionManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductionManagementModule_ProvideProductionManagementModelFactory
    implements Factory<ProductionManagementContract.Model> {
  private final ProductionManagementModule module;

  /**
   * Supplier of the concrete model; it is asked once per get and never cached here.
   */
  private final Provider<ProductionManagementModel> modelProvider;

  public ProductionManagementModule_ProvideProductionManagementModelFactory(
      ProductionManagementModule module, Provider<ProductionManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductionManagementContract.Model get() {
    // The provider runs before the module, so an exception from the provider leaves the module
    // method uncalled.
    return provideProductionManagementModel(module, modelProvider.get());
  }

  public static ProductionManagementModule_ProvideProductionManagementModelFactory create(
      ProductionManagementModule module, Provider<ProductionManagementModel> modelProvider) {
    return new ProductionManagementModule_ProvideProductionManagementModelFactory(
        module, modelProvider);
  }

  public static ProductionManagementContract.Model provideProductionManagementModel(
      ProductionManagementModule instance, ProductionManagementModel model) {
    // A null from the module ends the call with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideProductionManagementModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
