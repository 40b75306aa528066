/*
 * Supplies an AdapterLeave by calling the stored module's adapter method each time get() runs. The
 * module is its only dependency.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterLeave;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveListModule_AdapterFactory implements Factory<AdapterLeave> {
  private final LeaveListModule module;

  public LeaveListModule_AdapterFactory(LeaveListModule module) {
    this.module = module;
  }

  @Override
  public AdapterLeave get() {
    return adapter(module);
  }

  public static LeaveListModule_AdapterFactory create(LeaveListModule module) {
    return new LeaveListModule_AdapterFactory(module);
  }

  /**
   * A null adapter from the module ends in a NullPointerException with this message instead of
   * reaching the caller.
   */
  public static AdapterLeave adapter(LeaveListModule instance) {
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
