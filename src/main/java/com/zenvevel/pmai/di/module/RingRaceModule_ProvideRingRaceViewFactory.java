/*
 * Provides RingRaceContract.View to Dagger by asking the held RingRaceModule for its view each
 * time get() is called.
 */
package com.zenvevel.pmai.di.module;

import com.zenvevel.pmai.mvp.contract.RingRaceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingRaceModule_ProvideRingRaceViewFactory
    implements Factory<RingRaceContract.View> {
  private final RingRaceModule module;

  public RingRaceModule_ProvideRingRaceViewFactory(RingRaceModule module) {
    this.module = module;
  }

  @Override
  public RingRaceContract.View get() {
    // No result is stored, so the module chooses the view on every call.
    return provideRingRaceView(module);
  }

  public static RingRaceModule_ProvideRingRaceViewFactory create(RingRaceModule module) {
    return new RingRaceModule_ProvideRingRaceViewFactory(module);
  }

  /**
   * If provideRingRaceView() returns null, checkNotNull throws NullPointerException with the
   * message below instead of injecting it.
   */
  public static RingRaceContract.View provideRingRaceView(RingRaceModule module) {
    return Preconditions.checkNotNull(
        module.provideRingRaceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
