/*
 * Hands Dagger the TripWayContract.View held by TripWayModule; get() and the static
 * provideTripWayView both end in the same null-guarded module call.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.TripWayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripWayModule_ProvideTripWayViewFactory implements Factory<TripWayContract.View> {
  private final TripWayModule module;

  public TripWayModule_ProvideTripWayViewFactory(TripWayModule module) {
    this.module = module;
  }

  @Override
  public TripWayContract.View get() {
    return provideTripWayView(module);
  }

  public static TripWayModule_ProvideTripWayViewFactory create(TripWayModule module) {
    return new TripWayModule_ProvideTripWayViewFactory(module);
  }

  public static TripWayContract.View provideTripWayView(TripWayModule module) {
    // A null view from the module fails here with NullPointerException rather than later, where
    // the view is used.
    return Preconditions.checkNotNull(module.provideTripWayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
