/*
 * Exposes ImageProcessModule.adapter() as a Dagger Factory for AdapterImageProcess. Every get()
 * calls the module method again, so this class does not decide whether callers share one adapter.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterImageProcess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageProcessModule_AdapterFactory implements Factory<AdapterImageProcess> {
  private final ImageProcessModule module;

  public ImageProcessModule_AdapterFactory(ImageProcessModule module) {
    this.module = module;
  }

  @Override
  public AdapterImageProcess get() {
    return adapter(module);
  }

  public static ImageProcessModule_AdapterFactory create(ImageProcessModule module) {
    return new ImageProcessModule_AdapterFactory(module);
  }

  public static AdapterImageProcess adapter(ImageProcessModule instance) {
    // Rejects a null adapter with NullPointerException and the message below.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
