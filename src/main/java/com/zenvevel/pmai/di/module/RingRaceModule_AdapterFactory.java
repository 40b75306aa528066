/*
 * Gives Dagger an AdapterRingRace by asking the stored RingRaceModule for one on every get() and
 * failing on null.
 */
package com.zenvevel.pmai.di.module;

import com.zenvevel.pmai.mvp.adapter.AdapterRingRace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RingRaceModule_AdapterFactory implements Factory<AdapterRingRace> {
  private final RingRaceModule module;

  public RingRaceModule_AdapterFactory(RingRaceModule module) {
    this.module = module;
  }

  @Override
  public AdapterRingRace get() {
    // Nothing is cached in this factory, so each call re-enters the module's adapter().
    return adapter(module);
  }

  public static RingRaceModule_AdapterFactory create(RingRaceModule module) {
    return new RingRaceModule_AdapterFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below when adapter() returns null.
   */
  public static AdapterRingRace adapter(RingRaceModule module) {
    return Preconditions.checkNotNull(
        module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
