/*
 * Supplies ImageProcessContract.Model for Dagger: the concrete ImageProcessModel comes from
 * modelProvider, and ImageProcessModule.provideImageProcessModel turns it into the contract type,
 * which is null-checked before return. The static create and provideImageProcessModel methods let
 * a component build the factory or run the provision without an instance.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ImageProcessContract;
import com.zenvevel.projectmanage.mvp.model.ImageProcessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageProcessModule_ProvideImageProcessModelFactory implements Factory<ImageProcessContract.Model> {
  private final ImageProcessModule module;

  private final Provider<ImageProcessModel> modelProvider;

  public ImageProcessModule_ProvideImageProcessModelFactory(ImageProcessModule module,
      Provider<ImageProcessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ImageProcessContract.Model get() {
    // The provider is queried first, so a failure building ImageProcessModel stops before the
    // module method runs.
    return provideImageProcessModel(module, modelProvider.get());
  }

  public static ImageProcessModule_ProvideImageProcessModelFactory create(ImageProcessModule module,
      Provider<ImageProcessModel> modelProvider) {
    return new ImageProcessModule_ProvideImageProcessModelFactory(module, modelProvider);
  }

  public static ImageProcessContract.Model provideImageProcessModel(ImageProcessModule instance,
      ImageProcessModel model) {
    return Preconditions.checkNotNull(instance.provideImageProcessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
