/*
 * Supplies ProgressAddTunnelContract.Model. Each get() resolves a ProgressAddTunnelModel through
 * modelProvider, passes it to the module's provide method and returns that value once it has
 * passed a null check.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ProgressAddTunnelContract;
import com.zenvevel.log.mvp.model.ProgressAddTunnelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressAddTunnelModule_ProvideProgressAddTunnelModelFactory
    implements Factory<ProgressAddTunnelContract.Model> {
  private final ProgressAddTunnelModule module;

  /**
   * Held as a provider, not a model, so the model is fetched at each get() rather than when the
   * factory is built.
   */
  private final Provider<ProgressAddTunnelModel> modelProvider;

  public ProgressAddTunnelModule_ProvideProgressAddTunnelModelFactory(
      ProgressAddTunnelModule module, Provider<ProgressAddTunnelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProgressAddTunnelContract.Model get() {
    return provideProgressAddTunnelModel(module, modelProvider.get());
  }

  public static ProgressAddTunnelModule_ProvideProgressAddTunnelModelFactory create(
      ProgressAddTunnelModule module, Provider<ProgressAddTunnelModel> modelProvider) {
    return new ProgressAddTunnelModule_ProvideProgressAddTunnelModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory instance, and a null from the module throws a NullPointerException.
   */
  public static ProgressAddTunnelContract.Model provideProgressAddTunnelModel(
      ProgressAddTunnelModule instance, ProgressAddTunnelModel model) {
    return Preconditions.checkNotNull(
        instance.provideProgressAddTunnelModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
