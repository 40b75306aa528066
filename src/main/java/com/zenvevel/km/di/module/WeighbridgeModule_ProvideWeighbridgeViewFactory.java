/*
 * Exposes the WeighbridgeContract.View held by a WeighbridgeModule to Dagger as a Factory, with
 * get routing through the static provideWeighbridgeView.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.WeighbridgeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeighbridgeModule_ProvideWeighbridgeViewFactory implements Factory<WeighbridgeContract.View> {
  private final WeighbridgeModule module;

  public WeighbridgeModule_ProvideWeighbridgeViewFactory(WeighbridgeModule module) {
    this.module = module;
  }

  @Override
  public WeighbridgeContract.View get() {
    return provideWeighbridgeView(module);
  }

  public static WeighbridgeModule_ProvideWeighbridgeViewFactory create(WeighbridgeModule module) {
    return new WeighbridgeModule_ProvideWeighbridgeViewFactory(module);
  }

  public static WeighbridgeContract.View provideWeighbridgeView(WeighbridgeModule module) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // missing view fails when first requested rather than later.
    return Preconditions.checkNotNull(module.provideWeighbridgeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
