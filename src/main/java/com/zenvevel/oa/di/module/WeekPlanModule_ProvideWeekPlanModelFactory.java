/*
 * Builds WeekPlanContract.Model: get() fetches a WeekPlanModel from modelProvider, then passes it
 * to WeekPlanModule.provideWeekPlanModel through the static helper. The static helper can also be
 * called directly with a model already in hand, and both routes share the same null check.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.WeekPlanContract;
import com.zenvevel.oa.mvp.model.WeekPlanModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekPlanModule_ProvideWeekPlanModelFactory implements Factory<WeekPlanContract.Model> {
  private final WeekPlanModule module;

  private final Provider<WeekPlanModel> modelProvider;

  public WeekPlanModule_ProvideWeekPlanModelFactory(WeekPlanModule module,
      Provider<WeekPlanModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WeekPlanContract.Model get() {
    // modelProvider.get() is evaluated first, so an exception there stops the call before the
    // module is touched.
    return provideWeekPlanModel(module, modelProvider.get());
  }

  public static WeekPlanModule_ProvideWeekPlanModelFactory create(WeekPlanModule module,
      Provider<WeekPlanModel> modelProvider) {
    return new WeekPlanModule_ProvideWeekPlanModelFactory(module, modelProvider);
  }

  public static WeekPlanContract.Model provideWeekPlanModel(WeekPlanModule instance,
      WeekPlanModel model) {
    return Preconditions.checkNotNull(instance.provideWeekPlanModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
