/*
 * Supplies ImageProcessContract.View by calling ImageProcessModule.provideImageProcessView on each
 * get(). The factory holds only the module, stores no result and needs no other dependency.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.ImageProcessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageProcessModule_ProvideImageProcessViewFactory implements Factory<ImageProcessContract.View> {
  private final ImageProcessModule module;

  public ImageProcessModule_ProvideImageProcessViewFactory(ImageProcessModule module) {
    this.module = module;
  }

  @Override
  public ImageProcessContract.View get() {
    return provideImageProcessView(module);
  }

  public static ImageProcessModule_ProvideImageProcessViewFactory create(ImageProcessModule module) {
    return new ImageProcessModule_ProvideImageProcessViewFactory(module);
  }

  public static ImageProcessContract.View provideImageProcessView(ImageProcessModule instance) {
    // Because the provision is not marked @Nullable, a null view throws NullPointerException here
    // with the message below rather than being injected.
    return Preconditions.checkNotNull(instance.provideImageProcessView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
