/*
 * Supplies the SprayRankMonthContract.Model binding in two steps. get() first takes a
 * SprayRankMonthModel from the injected provider, then passes it to the module's
 * provideSprayRankMonthModel and null-checks the result. The provider is asked again on every
 * call, so whether the same model instance comes back depends on how that provider is scoped.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.SprayRankMonthContract;
import com.zenvevel.ring.mvp.model.SprayRankMonthModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SprayRankMonthModule_ProvideSprayRankMonthModelFactory implements Factory<SprayRankMonthContract.Model> {
  private final SprayRankMonthModule module;

  private final Provider<SprayRankMonthModel> modelProvider;

  public SprayRankMonthModule_ProvideSprayRankMonthModelFactory(SprayRankMonthModule module,
      Provider<SprayRankMonthModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SprayRankMonthContract.Model get() {
    // The concrete model must be obtained before the module method can run, because it is that
    // method's only argument.
    return provideSprayRankMonthModel(module, modelProvider.get());
  }

  public static SprayRankMonthModule_ProvideSprayRankMonthModelFactory create(
      SprayRankMonthModule module, Provider<SprayRankMonthModel> modelProvider) {
    return new SprayRankMonthModule_ProvideSprayRankMonthModelFactory(module, modelProvider);
  }

  public static SprayRankMonthContract.Model provideSprayRankMonthModel(
      SprayRankMonthModule instance, SprayRankMonthModel model) {
    // A null return from the module ends in a NullPointerException with this message rather than a
    // null model reaching the caller.
    return Preconditions.checkNotNull(instance.provideSprayRankMonthModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
