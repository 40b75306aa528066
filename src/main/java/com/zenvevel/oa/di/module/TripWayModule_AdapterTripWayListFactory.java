/*
 * Supplies the AdapterTripWayList from TripWayModule to Dagger: get() forwards to the static
 * adapterTripWayList, which calls the module and rejects a null result.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterTripWayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripWayModule_AdapterTripWayListFactory implements Factory<AdapterTripWayList> {
  private final TripWayModule module;

  public TripWayModule_AdapterTripWayListFactory(TripWayModule module) {
    this.module = module;
  }

  @Override
  public AdapterTripWayList get() {
    // Nothing is cached here, so each get() asks the module again.
    return adapterTripWayList(module);
  }

  public static TripWayModule_AdapterTripWayListFactory create(TripWayModule module) {
    return new TripWayModule_AdapterTripWayListFactory(module);
  }

  public static AdapterTripWayList adapterTripWayList(TripWayModule module) {
    // A null from the module raises NullPointerException with this message, so null never reaches
    // the injection site.
    return Preconditions.checkNotNull(module.adapterTripWayList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
