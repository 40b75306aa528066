/*
 * Provides AdapterTeamMeasure by calling the module's adapterTeamMeasure each time get() runs. The
 * factory keeps only the module, so every request reaches the module again.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.ui.adapter.AdapterTeamMeasure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamMeasureModule_AdapterTeamMeasureFactory
    implements Factory<AdapterTeamMeasure> {
  private final TeamMeasureModule module;

  public TeamMeasureModule_AdapterTeamMeasureFactory(TeamMeasureModule module) {
    this.module = module;
  }

  @Override
  public AdapterTeamMeasure get() {
    return adapterTeamMeasure(module);
  }

  public static TeamMeasureModule_AdapterTeamMeasureFactory create(TeamMeasureModule module) {
    return new TeamMeasureModule_AdapterTeamMeasureFactory(module);
  }

  public static AdapterTeamMeasure adapterTeamMeasure(TeamMeasureModule instance) {
    // A null adapter from the module raises a NullPointerException with this message during
    // injection.
    return Preconditions.checkNotNull(
        instance.adapterTeamMeasure(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
