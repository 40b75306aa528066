/*
 * Supplies TeamMeasureDetailContract.Model to Dagger by taking a TeamMeasureDetailModel from the
 * injected provider and handing it to the module's provideTeamMeasureDetailModel. The factory
 * keeps no result, so each get() asks the provider and the module again, and any reuse of one
 * object depends on them.
 */
package com.zenvevel.engin.di.module;

import com.zenvevel.engin.mvp.contract.TeamMeasureDetailContract;
import com.zenvevel.engin.mvp.model.TeamMeasureDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamMeasureDetailModule_ProvideTeamMeasureDetailModelFactory
    implements Factory<TeamMeasureDetailContract.Model> {
  private final TeamMeasureDetailModule module;

  private final Provider<TeamMeasureDetailModel> modelProvider;

  public TeamMeasureDetailModule_ProvideTeamMeasureDetailModelFactory(
      TeamMeasureDetailModule module, Provider<TeamMeasureDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TeamMeasureDetailContract.Model get() {
    // The provider is resolved first, so a failure while building TeamMeasureDetailModel surfaces
    // before the module method is reached.
    return provideTeamMeasureDetailModel(module, modelProvider.get());
  }

  public static TeamMeasureDetailModule_ProvideTeamMeasureDetailModelFactory create(
      TeamMeasureDetailModule module, Provider<TeamMeasureDetailModel> modelProvider) {
    return new TeamMeasureDetailModule_ProvideTeamMeasureDetailModelFactory(module, modelProvider);
  }

  public static TeamMeasureDetailContract.Model provideTeamMeasureDetailModel(
      TeamMeasureDetailModule instance, TeamMeasureDetailModel model) {
    // A null from the module throws a NullPointerException with this message, so a missing model
    // is caught at injection instead of at a later use.
    return Preconditions.checkNotNull(
        instance.provideTeamMeasureDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
