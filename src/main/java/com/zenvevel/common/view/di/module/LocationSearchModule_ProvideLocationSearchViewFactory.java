/*
 * Supplies LocationSearchContract.View from the module's provideLocationSearchView. It works
 * either through an instance bound to a module or through the static method taking the module as
 * its argument.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.contract.LocationSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSearchModule_ProvideLocationSearchViewFactory implements Factory<LocationSearchContract.View> {
  private final LocationSearchModule module;

  public LocationSearchModule_ProvideLocationSearchViewFactory(LocationSearchModule module) {
    this.module = module;
  }

  @Override
  public LocationSearchContract.View get() {
    // There is no caching, so each get() asks the module anew, and any single shared view comes
    // only from the module itself.
    return provideLocationSearchView(module);
  }

  public static LocationSearchModule_ProvideLocationSearchViewFactory create(
      LocationSearchModule module) {
    return new LocationSearchModule_ProvideLocationSearchViewFactory(module);
  }

  public static LocationSearchContract.View provideLocationSearchView(LocationSearchModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing null to the presenter.
    return Preconditions.checkNotNull(instance.provideLocationSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
