/*
 * Hands out the WeekPlanContract.View from WeekPlanModule; get() and create() are the Factory
 * entry points, and the static provideWeekPlanView makes the actual module call.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.WeekPlanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekPlanModule_ProvideWeekPlanViewFactory implements Factory<WeekPlanContract.View> {
  private final WeekPlanModule module;

  public WeekPlanModule_ProvideWeekPlanViewFactory(WeekPlanModule module) {
    this.module = module;
  }

  @Override
  public WeekPlanContract.View get() {
    return provideWeekPlanView(module);
  }

  public static WeekPlanModule_ProvideWeekPlanViewFactory create(WeekPlanModule module) {
    return new WeekPlanModule_ProvideWeekPlanViewFactory(module);
  }

  public static WeekPlanContract.View provideWeekPlanView(WeekPlanModule instance) {
    // checkNotNull enforces the non-null contract of the module method, throwing
    // NullPointerException with this message on null.
    return Preconditions.checkNotNull(instance.provideWeekPlanView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
