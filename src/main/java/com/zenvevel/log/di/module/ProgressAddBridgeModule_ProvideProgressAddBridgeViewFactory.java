/*
 * Supplies ProgressAddBridgeContract.View straight from a ProgressAddBridgeModule, which needs no
 * other input, so get() just forwards the stored module to the static provide method.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ProgressAddBridgeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressAddBridgeModule_ProvideProgressAddBridgeViewFactory
    implements Factory<ProgressAddBridgeContract.View> {
  private final ProgressAddBridgeModule module;

  public ProgressAddBridgeModule_ProvideProgressAddBridgeViewFactory(
      ProgressAddBridgeModule module) {
    this.module = module;
  }

  @Override
  public ProgressAddBridgeContract.View get() {
    return provideProgressAddBridgeView(module);
  }

  /**
   * Does the same as the constructor: it only stores the module, so the module is not called until
   * get().
   */
  public static ProgressAddBridgeModule_ProvideProgressAddBridgeViewFactory create(
      ProgressAddBridgeModule module) {
    return new ProgressAddBridgeModule_ProvideProgressAddBridgeViewFactory(module);
  }

  public static ProgressAddBridgeContract.View provideProgressAddBridgeView(
      ProgressAddBridgeModule instance) {
    // Throws NullPointerException instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideProgressAddBridgeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
