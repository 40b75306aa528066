/*
 * Supplies TeamMeasureContract.Model to Dagger. get() takes a TeamMeasureModel from the injected
 * provider, passes it to the module's provideTeamMeasureModel and returns the result once it has
 * passed the null check.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.TeamMeasureContract;
import com.zenvevel.engin.mvp.model.TeamMeasureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamMeasureModule_ProvideTeamMeasureModelFactory
    implements Factory<TeamMeasureContract.Model> {
  private final TeamMeasureModule module;

  private final Provider<TeamMeasureModel> modelProvider;

  public TeamMeasureModule_ProvideTeamMeasureModelFactory(
      TeamMeasureModule module, Provider<TeamMeasureModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamMeasureContract.Model get() {
    // The provider runs before the module, so a failure in building TeamMeasureModel is raised
    // before the module is touched.
    return provideTeamMeasureModel(module, modelProvider.get());
  }

  public static TeamMeasureModule_ProvideTeamMeasureModelFactory create(
      TeamMeasureModule module, Provider<TeamMeasureModel> modelProvider) {
    return new TeamMeasureModule_ProvideTeamMeasureModelFactory(module, modelProvider);
  }

  public static TeamMeasureContract.Model provideTeamMeasureModel(
      TeamMeasureModule instance, TeamMeasureModel model) {
    // Throws a NullPointerException with this message when the module yields null, so the
    // interface binding is never filled with null.
    return Preconditions.checkNotNull(
        instance.provideTeamMeasureModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
