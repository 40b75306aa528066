/*
 * Dagger Factory that returns the AdapterHome from ProductionManagementModule.provideAdapterHome.
 * get forwards to the static provideAdapterHome, which calls the module method and refuses a null
 * result.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.ui.adapter.AdapterHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductionManagementModule_ProvideAdapterHomeFactory
    implements Factory<AdapterHome> {
  private final ProductionManagementModule module;

  public ProductionManagementModule_ProvideAdapterHomeFactory(ProductionManagementModule module) {
    this.module = module;
  }

  @Override
  public AdapterHome get() {
    // Each get call reaches the module anew, since this factory holds only the module.
    return provideAdapterHome(module);
  }

  public static ProductionManagementModule_ProvideAdapterHomeFactory create(
      ProductionManagementModule module) {
    return new ProductionManagementModule_ProvideAdapterHomeFactory(module);
  }

  public static AdapterHome provideAdapterHome(ProductionManagementModule instance) {
    // If the module gives null, a NullPointerException carrying the message below is thrown here
    // instead.
    return Preconditions.checkNotNull(
        instance.provideAdapterHome(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
