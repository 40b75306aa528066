/*
 * Supplies TeamMeasureDetailContract.View straight from the module, with no further dependency to
 * resolve. get() and the static provideTeamMeasureDetailView follow one path, so code holding only
 * the module can call the static method.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.TeamMeasureDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeamMeasureDetailModule_ProvideTeamMeasureDetailViewFactory
    implements Factory<TeamMeasureDetailContract.View> {
  private final TeamMeasureDetailModule module;

  public TeamMeasureDetailModule_ProvideTeamMeasureDetailViewFactory(
      TeamMeasureDetailModule module) {
    this.module = module;
  }

  @Override
  public TeamMeasureDetailContract.View get() {
    return provideTeamMeasureDetailView(module);
  }

  public static TeamMeasureDetailModule_ProvideTeamMeasureDetailViewFactory create(
      TeamMeasureDetailModule module) {
    return new TeamMeasureDetailModule_ProvideTeamMeasureDetailViewFactory(module);
  }

  public static TeamMeasureDetailContract.View provideTeamMeasureDetailView(
      TeamMeasureDetailModule instance) {
    // A null view from the module throws a NullPointerException carrying this message, so
    // injection stops here.
    return Preconditions.checkNotNull(
        instance.provideTeamMeasureDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
