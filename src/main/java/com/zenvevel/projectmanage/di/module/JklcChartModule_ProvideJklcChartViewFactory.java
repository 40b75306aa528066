/*
 * Supplies JklcChartContract.View by calling JklcChartModule.provideJklcChartView on each get().
 * It holds only the module and caches nothing between calls.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.JklcChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JklcChartModule_ProvideJklcChartViewFactory implements Factory<JklcChartContract.View> {
  private final JklcChartModule module;

  public JklcChartModule_ProvideJklcChartViewFactory(JklcChartModule module) {
    this.module = module;
  }

  @Override
  public JklcChartContract.View get() {
    return provideJklcChartView(module);
  }

  public static JklcChartModule_ProvideJklcChartViewFactory create(JklcChartModule module) {
    return new JklcChartModule_ProvideJklcChartViewFactory(module);
  }

  public static JklcChartContract.View provideJklcChartView(JklcChartModule instance) {
    // Dagger's Preconditions.checkNotNull turns a null view into a NullPointerException carrying
    // this message, so no null is injected.
    return Preconditions.checkNotNull(instance.provideJklcChartView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
