/*
 * Gives the graph a PurchaseAddContract.View by calling the module's providePurchaseAddView,
 * either through get on a factory made by create or through the static proxy. A null result throws
 * NullPointerException with the fixed message.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.PurchaseAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseAddModule_ProvidePurchaseAddViewFactory
    implements Factory<PurchaseAddContract.View> {
  private final PurchaseAddModule module;

  public PurchaseAddModule_ProvidePurchaseAddViewFactory(PurchaseAddModule module) {
    this.module = module;
  }

  @Override
  public PurchaseAddContract.View get() {
    // Nothing is cached; every get calls the module again, so view identity across calls is
    // decided by the module.
    return Preconditions.checkNotNull(
        module.providePurchaseAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseAddModule_ProvidePurchaseAddViewFactory create(PurchaseAddModule module) {
    return new PurchaseAddModule_ProvidePurchaseAddViewFactory(module);
  }

  /** Proxies {@link PurchaseAddModule#providePurchaseAddView()}. */
  public static PurchaseAddContract.View providePurchaseAddView(PurchaseAddModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
