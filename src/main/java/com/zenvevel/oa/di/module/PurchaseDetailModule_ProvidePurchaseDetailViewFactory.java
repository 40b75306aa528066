/*
 * Gives the graph a PurchaseDetailContract.View. get and the static providePurchaseDetailView both
 * call the module's providePurchaseDetailView, which takes no arguments. Either one throws
 * NullPointerException with the fixed message if the module returns null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.PurchaseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseDetailModule_ProvidePurchaseDetailViewFactory
    implements Factory<PurchaseDetailContract.View> {
  private final PurchaseDetailModule module;

  public PurchaseDetailModule_ProvidePurchaseDetailViewFactory(PurchaseDetailModule module) {
    this.module = module;
  }

  @Override
  public PurchaseDetailContract.View get() {
    // No instance is kept between calls, so each get asks the module again and the module alone
    // determines whether the same view is handed back.
    return Preconditions.checkNotNull(
        module.providePurchaseDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseDetailModule_ProvidePurchaseDetailViewFactory create(
      PurchaseDetailModule module) {
    return new PurchaseDetailModule_ProvidePurchaseDetailViewFactory(module);
  }

  /** Proxies {@link PurchaseDetailModule#providePurchaseDetailView()}. */
  public static PurchaseDetailContract.View providePurchaseDetailView(
      PurchaseDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.providePurchaseDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
