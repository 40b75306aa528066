/*
 * Supplies TeamMeasureContract.View from the module on each get(), needing nothing else. The
 * static provideTeamMeasureView is the shared path and can be called with only a module instance.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.TeamMeasureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamMeasureModule_ProvideTeamMeasureViewFactory
    implements Factory<TeamMeasureContract.View> {
  private final TeamMeasureModule module;

  public TeamMeasureModule_ProvideTeamMeasureViewFactory(TeamMeasureModule module) {
    this.module = module;
  }

  @Override
  public TeamMeasureContract.View get() {
    return provideTeamMeasureView(module);
  }

  public static TeamMeasureModule_ProvideTeamMeasureViewFactory create(TeamMeasureModule module) {
    return new TeamMeasureModule_ProvideTeamMeasureViewFactory(module);
  }

  public static TeamMeasureContract.View provideTeamMeasureView(TeamMeasureModule instance) {
    // A null view from the module ends the call with a NullPointerException carrying this message,
    // so the fault is reported during injection.
    return Preconditions.checkNotNull(
        instance.provideTeamMeasureView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
