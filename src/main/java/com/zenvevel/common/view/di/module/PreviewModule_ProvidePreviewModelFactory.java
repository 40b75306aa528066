/*
 * Supplies PreviewContract.Model by taking a PreviewModel from modelProvider and passing it
 * through the module's providePreviewModel. get() does both on each call. The static
 * providePreviewModel does only the module step, for a caller that already has the model.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.contract.PreviewContract;
import com.zenvevel.common.view.mvp.model.PreviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewModule_ProvidePreviewModelFactory implements Factory<PreviewContract.Model> {
  private final PreviewModule module;

  private final Provider<PreviewModel> modelProvider;

  public PreviewModule_ProvidePreviewModelFactory(PreviewModule module,
      Provider<PreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PreviewContract.Model get() {
    // The provider is read first, so any error while building PreviewModel appears before the
    // module call.
    return providePreviewModel(module, modelProvider.get());
  }

  public static PreviewModule_ProvidePreviewModelFactory create(PreviewModule module,
      Provider<PreviewModel> modelProvider) {
    return new PreviewModule_ProvidePreviewModelFactory(module, modelProvider);
  }

  public static PreviewContract.Model providePreviewModel(PreviewModule instance,
      PreviewModel model) {
    // A null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePreviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
