/*
 * Produces PlanChooseContract.Model for each get() call. modelProvider first yields a
 * PlanChooseModel, then PlanChooseModule.providePlanChooseModel turns it into the contract type,
 * and a null result is rejected. Both fields are fixed at construction and shared by every call.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.PlanChooseContract;
import com.zenvevel.km.mvp.model.PlanChooseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanChooseModule_ProvidePlanChooseModelFactory implements Factory<PlanChooseContract.Model> {
  private final PlanChooseModule module;

  /**
   * Queried again on every get(), before the module method runs.
   */
  private final Provider<PlanChooseModel> modelProvider;

  public PlanChooseModule_ProvidePlanChooseModelFactory(PlanChooseModule module,
      Provider<PlanChooseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanChooseContract.Model get() {
    return providePlanChooseModel(module, modelProvider.get());
  }

  public static PlanChooseModule_ProvidePlanChooseModelFactory create(PlanChooseModule module,
      Provider<PlanChooseModel> modelProvider) {
    return new PlanChooseModule_ProvidePlanChooseModelFactory(module, modelProvider);
  }

  /**
   * Lets callers that already hold a model skip the provider; a null result still throws
   * NullPointerException.
   */
  public static PlanChooseContract.Model providePlanChooseModel(PlanChooseModule instance,
      PlanChooseModel model) {
    return Preconditions.checkNotNull(instance.providePlanChooseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
