/*
 * Supplies LabourDetailContract.View from the module's provideLabourDetailView. The module is the
 * only input and is reused for every get() without caching the view.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.LabourDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabourDetailModule_ProvideLabourDetailViewFactory
    implements Factory<LabourDetailContract.View> {
  private final LabourDetailModule module;

  public LabourDetailModule_ProvideLabourDetailViewFactory(LabourDetailModule module) {
    this.module = module;
  }

  @Override
  public LabourDetailContract.View get() {
    return provideLabourDetailView(module);
  }

  public static LabourDetailModule_ProvideLabourDetailViewFactory create(LabourDetailModule module) {
    return new LabourDetailModule_ProvideLabourDetailViewFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException with this message, so callers of
   * get() never receive null from here.
   */
  public static LabourDetailContract.View provideLabourDetailView(LabourDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLabourDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
