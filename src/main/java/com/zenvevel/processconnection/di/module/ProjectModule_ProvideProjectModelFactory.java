/*
 * Supplies the ProjectContract.Model binding. Each get() asks the held provider for a
 * ProjectModel, passes it to ProjectModule.provideProjectModel and returns the null-checked
 * result. The static methods let callers build the factory or run the provision step directly.
 */
package com.zenvevel.processconnection.di.module;

import com.zenvevel.processconnection.mvp.contract.ProjectContract;
import com.zenvevel.processconnection.mvp.model.ProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectModule_ProvideProjectModelFactory implements Factory<ProjectContract.Model> {
  private final ProjectModule module;

  private final Provider<ProjectModel> modelProvider;

  public ProjectModule_ProvideProjectModelFactory(ProjectModule module,
      Provider<ProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectContract.Model get() {
    // The provider is consulted on every call, so a new or shared ProjectModel reaches the module
    // according to that provider's scoping.
    return provideProjectModel(module, modelProvider.get());
  }

  public static ProjectModule_ProvideProjectModelFactory create(ProjectModule module,
      Provider<ProjectModel> modelProvider) {
    return new ProjectModule_ProvideProjectModelFactory(module, modelProvider);
  }

  public static ProjectContract.Model provideProjectModel(ProjectModule instance,
      ProjectModel model) {
    // If the module returns null, this raises a NullPointerException with this message instead of
    // returning.
    return Preconditions.checkNotNull(instance.provideProjectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
