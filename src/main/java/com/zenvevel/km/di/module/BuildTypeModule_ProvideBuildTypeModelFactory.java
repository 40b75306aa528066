/*
 * Builds the BuildTypeContract.Model binding in two steps. modelProvider.get() yields a concrete
 * BuildTypeModel, then the module's provideBuildTypeModel turns it into the contract type. The
 * module and provider are fixed at construction, and every get() repeats both steps.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.BuildTypeContract;
import com.zenvevel.km.mvp.model.BuildTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildTypeModule_ProvideBuildTypeModelFactory implements Factory<BuildTypeContract.Model> {
  private final BuildTypeModule module;

  private final Provider<BuildTypeModel> modelProvider;

  public BuildTypeModule_ProvideBuildTypeModelFactory(BuildTypeModule module,
      Provider<BuildTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuildTypeContract.Model get() {
    // The concrete model is fetched first, so if the provider throws, the module method is never
    // reached.
    return provideBuildTypeModel(module, modelProvider.get());
  }

  public static BuildTypeModule_ProvideBuildTypeModelFactory create(BuildTypeModule module,
      Provider<BuildTypeModel> modelProvider) {
    return new BuildTypeModule_ProvideBuildTypeModelFactory(module, modelProvider);
  }

  public static BuildTypeContract.Model provideBuildTypeModel(BuildTypeModule instance,
      BuildTypeModel model) {
    // Exposed as static so the same conversion and null check can run without a factory instance.
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBuildTypeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
