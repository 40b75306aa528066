/*
 * Gives the graph a PurchaseContract.View by calling the module's providePurchaseView, either
 * through get on a factory from create or through the static proxy. A null return throws
 * NullPointerException with the fixed message.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.PurchaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseModule_ProvidePurchaseViewFactory
    implements Factory<PurchaseContract.View> {
  private final PurchaseModule module;

  public PurchaseModule_ProvidePurchaseViewFactory(PurchaseModule module) {
    this.module = module;
  }

  @Override
  public PurchaseContract.View get() {
    // Nothing is cached here, so each get asks the module again.
    return Preconditions.checkNotNull(
        module.providePurchaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseModule_ProvidePurchaseViewFactory create(PurchaseModule module) {
    return new PurchaseModule_ProvidePurchaseViewFactory(module);
  }

  /** Proxies {@link PurchaseModule#providePurchaseView()}. */
  public static PurchaseContract.View providePurchaseView(PurchaseModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
