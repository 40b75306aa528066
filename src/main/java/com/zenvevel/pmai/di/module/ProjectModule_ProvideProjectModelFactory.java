/*
 * Produces ProjectContract.Model for Dagger. Each get() takes a concrete ProjectModel from
 * modelProvider and hands it to ProjectModule.provideProjectModel. The module's return is checked
 * for null before being injected under the contract type.
 */
package com.zenvevel.pmai.di.module;

import com.zenvevel.pmai.mvp.contract.ProjectContract;
import com.zenvevel.pmai.mvp.model.ProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectModule_ProvideProjectModelFactory
    implements Factory<ProjectContract.Model> {
  private final ProjectModule module;

  /**
   * Yields the concrete ProjectModel on each call; any sharing of that instance comes from the
   * provider's own binding.
   */
  private final Provider<ProjectModel> modelProvider;

  public ProjectModule_ProvideProjectModelFactory(
      ProjectModule module, Provider<ProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectContract.Model get() {
    // The provider is invoked first, as an argument, so the module always receives an already
    // built model.
    return provideProjectModel(module, modelProvider.get());
  }

  public static ProjectModule_ProvideProjectModelFactory create(
      ProjectModule module, Provider<ProjectModel> modelProvider) {
    return new ProjectModule_ProvideProjectModelFactory(module, modelProvider);
  }

  /**
   * A null from provideProjectModel makes checkNotNull throw NullPointerException with the text
   * below.
   */
  public static ProjectContract.Model provideProjectModel(ProjectModule module, ProjectModel model) {
    return Preconditions.checkNotNull(
        module.provideProjectModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
