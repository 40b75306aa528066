/*
 * Supplies the Project contract's Model by taking a ProjectModel from modelProvider and passing it
 * through the module's provideProjectModel, which returns it as the contract interface. Each get()
 * repeats both calls, since nothing is stored.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.ProjectContract;
import com.zenvevel.ring.mvp.model.ProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectModule_ProvideProjectModelFactory implements Factory<ProjectContract.Model> {
  private final ProjectModule module;
  private final Provider<ProjectModel> modelProvider;

  public ProjectModule_ProvideProjectModelFactory(ProjectModule module, Provider<ProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectContract.Model get() {
    return provideProjectModel(module, modelProvider.get());
  }

  public static ProjectModule_ProvideProjectModelFactory create(ProjectModule module, Provider<ProjectModel> modelProvider) {
    return new ProjectModule_ProvideProjectModelFactory(module, modelProvider);
  }

  /**
   * Static, so callers can supply the module and model directly; a null return throws
   * NullPointerException with the message below.
   */
  public static ProjectContract.Model provideProjectModel(ProjectModule instance,
      ProjectModel model) {
    return Preconditions.checkNotNull(instance.provideProjectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
