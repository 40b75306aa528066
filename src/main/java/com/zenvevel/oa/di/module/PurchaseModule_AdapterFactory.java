/*
 * Gives the graph an AdapterPurchase by calling the module's adapter method, either through get on
 * a factory built by create or through the static proxy. A null return throws NullPointerException
 * with the fixed message.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterPurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseModule_AdapterFactory implements Factory<AdapterPurchase> {
  private final PurchaseModule module;

  public PurchaseModule_AdapterFactory(PurchaseModule module) {
    this.module = module;
  }

  @Override
  public AdapterPurchase get() {
    // Holds no adapter of its own; each get asks the module again.
    return Preconditions.checkNotNull(
        module.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PurchaseModule_AdapterFactory create(PurchaseModule module) {
    return new PurchaseModule_AdapterFactory(module);
  }

  /** Proxies {@link PurchaseModule#adapter()}. */
  public static AdapterPurchase adapter(PurchaseModule instance) {
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
