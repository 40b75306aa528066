/*
 * Produces WeekPlanAddContract.Model by taking a WeekPlanAddModel from modelProvider and passing
 * it through WeekPlanAddModule.provideWeekPlanAddModel. The instance method get() and the static
 * helper follow one path, so either entry point applies the same null check.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.WeekPlanAddContract;
import com.zenvevel.oa.mvp.model.WeekPlanAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekPlanAddModule_ProvideWeekPlanAddModelFactory implements Factory<WeekPlanAddContract.Model> {
  private final WeekPlanAddModule module;

  /**
   * Held as a Provider rather than a model, so the model is looked up at each get() call instead
   * of at construction.
   */
  private final Provider<WeekPlanAddModel> modelProvider;

  public WeekPlanAddModule_ProvideWeekPlanAddModelFactory(WeekPlanAddModule module,
      Provider<WeekPlanAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WeekPlanAddContract.Model get() {
    return provideWeekPlanAddModel(module, modelProvider.get());
  }

  public static WeekPlanAddModule_ProvideWeekPlanAddModelFactory create(WeekPlanAddModule module,
      Provider<WeekPlanAddModel> modelProvider) {
    return new WeekPlanAddModule_ProvideWeekPlanAddModelFactory(module, modelProvider);
  }

  public static WeekPlanAddContract.Model provideWeekPlanAddModel(WeekPlanAddModule instance,
      WeekPlanAddModel model) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWeekPlanAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
