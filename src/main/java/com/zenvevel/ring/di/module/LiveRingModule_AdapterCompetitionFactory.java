/*
 * Supplies an AdapterCompetition by passing each get() to LiveRingModule.adapterCompetition() and
 * refusing a null result.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.ui.adapter.AdapterCompetition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveRingModule_AdapterCompetitionFactory implements Factory<AdapterCompetition> {
  private final LiveRingModule module;

  public LiveRingModule_AdapterCompetitionFactory(LiveRingModule module) {
    this.module = module;
  }

  @Override
  public AdapterCompetition get() {
    return adapterCompetition(module);
  }

  public static LiveRingModule_AdapterCompetitionFactory create(LiveRingModule module) {
    return new LiveRingModule_AdapterCompetitionFactory(module);
  }

  /**
   * A null from the module throws NullPointerException carrying the given message, so code
   * receiving AdapterCompetition this way never sees null.
   */
  public static AdapterCompetition adapterCompetition(LiveRingModule instance) {
    return Preconditions.checkNotNull(instance.adapterCompetition(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
