/*
 * Supplies ProgressAddRoadbedContract.View by asking the stored ProgressAddRoadbedModule on every
 * get(), with no other dependency involved.
 */
package com.zenvevel.log.di.module;

import com.zenvevel.log.mvp.contract.ProgressAddRoadbedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressAddRoadbedModule_ProvideProgressAddRoadbedViewFactory
    implements Factory<ProgressAddRoadbedContract.View> {
  private final ProgressAddRoadbedModule module;

  /**
   * The module is kept as given and never replaced, so every call of get() goes to the same module
   * instance.
   */
  public ProgressAddRoadbedModule_ProvideProgressAddRoadbedViewFactory(
      ProgressAddRoadbedModule module) {
    this.module = module;
  }

  @Override
  public ProgressAddRoadbedContract.View get() {
    return provideProgressAddRoadbedView(module);
  }

  public static ProgressAddRoadbedModule_ProvideProgressAddRoadbedViewFactory create(
      ProgressAddRoadbedModule module) {
    return new ProgressAddRoadbedModule_ProvideProgressAddRoadbedViewFactory(module);
  }

  public static ProgressAddRoadbedContract.View provideProgressAddRoadbedView(
      ProgressAddRoadbedModule instance) {
    // If the module returns null, a NullPointerException with the message below is thrown rather
    // than passing null on.
    return Preconditions.checkNotNull(
        instance.provideProgressAddRoadbedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
