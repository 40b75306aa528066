/*
 * Supplies ProgressAddTunnelContract.View: get() passes the stored ProgressAddTunnelModule to the
 * static provide method, which calls the module's view method and checks the result.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ProgressAddTunnelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressAddTunnelModule_ProvideProgressAddTunnelViewFactory
    implements Factory<ProgressAddTunnelContract.View> {
  private final ProgressAddTunnelModule module;

  /**
   * No check is made on the module here, so a null module only fails later, when get() calls
   * through it.
   */
  public ProgressAddTunnelModule_ProvideProgressAddTunnelViewFactory(
      ProgressAddTunnelModule module) {
    this.module = module;
  }

  @Override
  public ProgressAddTunnelContract.View get() {
    return provideProgressAddTunnelView(module);
  }

  public static ProgressAddTunnelModule_ProvideProgressAddTunnelViewFactory create(
      ProgressAddTunnelModule module) {
    return new ProgressAddTunnelModule_ProvideProgressAddTunnelViewFactory(module);
  }

  public static ProgressAddTunnelContract.View provideProgressAddTunnelView(
      ProgressAddTunnelModule instance) {
    // A null return becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideProgressAddTunnelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
