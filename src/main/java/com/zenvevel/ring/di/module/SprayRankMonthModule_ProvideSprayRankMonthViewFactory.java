/*
 * Supplies the SprayRankMonthContract.View binding by asking
 * SprayRankMonthModule.provideSprayRankMonthView() on each get(). Any instance reuse therefore
 * comes from the module, not from this factory.
 */
package com.zenvevel.ring.di.module;

import com.zenvevel.ring.mvp.contract.SprayRankMonthContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SprayRankMonthModule_ProvideSprayRankMonthViewFactory implements Factory<SprayRankMonthContract.View> {
  private final SprayRankMonthModule module;

  public SprayRankMonthModule_ProvideSprayRankMonthViewFactory(SprayRankMonthModule module) {
    this.module = module;
  }

  @Override
  public SprayRankMonthContract.View get() {
    return provideSprayRankMonthView(module);
  }

  public static SprayRankMonthModule_ProvideSprayRankMonthViewFactory create(
      SprayRankMonthModule module) {
    return new SprayRankMonthModule_ProvideSprayRankMonthViewFactory(module);
  }

  public static SprayRankMonthContract.View provideSprayRankMonthView(SprayRankMonthModule instance) {
    // If the module returns null, for example when no view has been handed to it, checkNotNull
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSprayRankMonthView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
