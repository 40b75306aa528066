/*
 * Produces PlanUseContract.Model per get(). modelProvider supplies a PlanUseModel first,
 * PlanUseModule.providePlanUseModel receives it, and the returned contract object is checked for
 * null. The module and provider are fixed at construction.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.PlanUseContract;
import com.zenvevel.km.mvp.model.PlanUseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanUseModule_ProvidePlanUseModelFactory implements Factory<PlanUseContract.Model> {
  private final PlanUseModule module;

  /**
   * Drawn from once for each get(), ahead of the module call.
   */
  private final Provider<PlanUseModel> modelProvider;

  public PlanUseModule_ProvidePlanUseModelFactory(PlanUseModule module,
      Provider<PlanUseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanUseContract.Model get() {
    return providePlanUseModel(module, modelProvider.get());
  }

  public static PlanUseModule_ProvidePlanUseModelFactory create(PlanUseModule module,
      Provider<PlanUseModel> modelProvider) {
    return new PlanUseModule_ProvidePlanUseModelFactory(module, modelProvider);
  }

  /**
   * Accepts a ready PlanUseModel directly; a null result throws NullPointerException with the
   * shown message.
   */
  public static PlanUseContract.Model providePlanUseModel(PlanUseModule instance,
      PlanUseModel model) {
    return Preconditions.checkNotNull(instance.providePlanUseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
