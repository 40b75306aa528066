/*
 * Supplies PreviewContract.View by delegating to the module's providePreviewView. It can be used
 * through an instance holding the module or through the static method.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.contract.PreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreviewModule_ProvidePreviewViewFactory implements Factory<PreviewContract.View> {
  private final PreviewModule module;

  public PreviewModule_ProvidePreviewViewFactory(PreviewModule module) {
    this.module = module;
  }

  @Override
  public PreviewContract.View get() {
    // Each call reaches the module again because nothing is stored here.
    return providePreviewView(module);
  }

  public static PreviewModule_ProvidePreviewViewFactory create(PreviewModule module) {
    return new PreviewModule_ProvidePreviewViewFactory(module);
  }

  public static PreviewContract.View providePreviewView(PreviewModule instance) {
    // A null view is rejected with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providePreviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
