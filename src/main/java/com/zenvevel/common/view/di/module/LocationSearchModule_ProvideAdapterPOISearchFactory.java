/*
 * Supplies the POI search adapter by calling the module's provideAdapterPOISearch, either through
 * get() on a factory holding the module or through the static method for a caller that holds the
 * module itself.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.ui.adapter.AdapterPOISearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSearchModule_ProvideAdapterPOISearchFactory implements Factory<AdapterPOISearch> {
  private final LocationSearchModule module;

  public LocationSearchModule_ProvideAdapterPOISearchFactory(LocationSearchModule module) {
    this.module = module;
  }

  @Override
  public AdapterPOISearch get() {
    // Asks the module again on every call with no caching here, so whether one adapter is shared
    // depends on the module's method.
    return provideAdapterPOISearch(module);
  }

  public static LocationSearchModule_ProvideAdapterPOISearchFactory create(
      LocationSearchModule module) {
    return new LocationSearchModule_ProvideAdapterPOISearchFactory(module);
  }

  public static AdapterPOISearch provideAdapterPOISearch(LocationSearchModule instance) {
    // A null from the module throws a NullPointerException with this message rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(instance.provideAdapterPOISearch(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
