/*
 * Supplies the PlanAddTunnelContract.Model. Each get() pulls a PlanAddTunnelModel from
 * modelProvider and passes it to the module's providePlanAddTunnelModel, whose result is returned.
 * Whether one model is shared across calls depends on the provider and the module, since this
 * class keeps no instance.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.PlanAddTunnelContract;
import com.zenvevel.log.mvp.model.PlanAddTunnelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanAddTunnelModule_ProvidePlanAddTunnelModelFactory implements Factory<PlanAddTunnelContract.Model> {
  private final PlanAddTunnelModule module;

  private final Provider<PlanAddTunnelModel> modelProvider;

  public PlanAddTunnelModule_ProvidePlanAddTunnelModelFactory(PlanAddTunnelModule module,
      Provider<PlanAddTunnelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanAddTunnelContract.Model get() {
    return providePlanAddTunnelModel(module, modelProvider.get());
  }

  public static PlanAddTunnelModule_ProvidePlanAddTunnelModelFactory create(
      PlanAddTunnelModule module, Provider<PlanAddTunnelModel> modelProvider) {
    return new PlanAddTunnelModule_ProvidePlanAddTunnelModelFactory(module, modelProvider);
  }

  /**
   * Static form usable without a factory instance. The module's result must not be null, or a
   * NullPointerException with the message shown is thrown.
   */
  public static PlanAddTunnelContract.Model providePlanAddTunnelModel(PlanAddTunnelModule instance,
      PlanAddTunnelModel model) {
    return Preconditions.checkNotNull(instance.providePlanAddTunnelModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
