/*
 * Supplies WeekPlanAddContract.View through WeekPlanAddModule: get() delegates to the static
 * provideWeekPlanAddView, which calls the module and refuses a null view.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.WeekPlanAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekPlanAddModule_ProvideWeekPlanAddViewFactory implements Factory<WeekPlanAddContract.View> {
  private final WeekPlanAddModule module;

  public WeekPlanAddModule_ProvideWeekPlanAddViewFactory(WeekPlanAddModule module) {
    this.module = module;
  }

  @Override
  public WeekPlanAddContract.View get() {
    return provideWeekPlanAddView(module);
  }

  public static WeekPlanAddModule_ProvideWeekPlanAddViewFactory create(WeekPlanAddModule module) {
    return new WeekPlanAddModule_ProvideWeekPlanAddViewFactory(module);
  }

  public static WeekPlanAddContract.View provideWeekPlanAddView(WeekPlanAddModule instance) {
    // The module is called on every request; a null return throws NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(instance.provideWeekPlanAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
