/*
 * Supplies the AdapterWeekPlan that WeekPlanModule.adapter() returns, exposing it as a Dagger
 * Factory so injectors can request it through get().
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterWeekPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeekPlanModule_AdapterFactory implements Factory<AdapterWeekPlan> {
  private final WeekPlanModule module;

  public WeekPlanModule_AdapterFactory(WeekPlanModule module) {
    this.module = module;
  }

  @Override
  public AdapterWeekPlan get() {
    return adapter(module);
  }

  public static WeekPlanModule_AdapterFactory create(WeekPlanModule module) {
    return new WeekPlanModule_AdapterFactory(module);
  }

  public static AdapterWeekPlan adapter(WeekPlanModule instance) {
    // Each call reaches the module's adapter() again; a null return is turned into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
