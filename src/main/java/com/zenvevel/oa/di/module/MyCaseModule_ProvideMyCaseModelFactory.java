/*
 * Gives the graph a MyCaseContract.Model. get obtains a MyCaseModel from the injected provider,
 * passes it to the module's provideMyCaseModel and returns the result. A null result throws
 * NullPointerException with the fixed message. The static proxy does the same for a model the
 * caller passes in.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.MyCaseContract;
import com.zenvevel.oa.mvp.model.MyCaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCaseModule_ProvideMyCaseModelFactory
    implements Factory<MyCaseContract.Model> {
  private final MyCaseModule module;

  private final Provider<MyCaseModel> modelProvider;

  public MyCaseModule_ProvideMyCaseModelFactory(
      MyCaseModule module, Provider<MyCaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCaseContract.Model get() {
    // The provider is called on every get, so sharing of the model depends on that provider's
    // scope.
    return Preconditions.checkNotNull(
        module.provideMyCaseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCaseModule_ProvideMyCaseModelFactory create(
      MyCaseModule module, Provider<MyCaseModel> modelProvider) {
    // Only pairs the module with the provider; nothing is built until get.
    return new MyCaseModule_ProvideMyCaseModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyCaseModule#provideMyCaseModel(MyCaseModel)}. */
  public static MyCaseContract.Model provideMyCaseModel(
      MyCaseModule instance, MyCaseModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyCaseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
