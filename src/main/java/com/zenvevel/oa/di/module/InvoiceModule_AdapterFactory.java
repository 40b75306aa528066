/*
 * Supplies an AdapterInvoice by calling the stored module's adapter method on each get(). It has
 * no dependency beyond the module and keeps no cache.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterInvoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceModule_AdapterFactory implements Factory<AdapterInvoice> {
  private final InvoiceModule module;

  public InvoiceModule_AdapterFactory(InvoiceModule module) {
    this.module = module;
  }

  @Override
  public AdapterInvoice get() {
    return adapter(module);
  }

  public static InvoiceModule_AdapterFactory create(InvoiceModule module) {
    return new InvoiceModule_AdapterFactory(module);
  }

  /**
   * A null adapter from the module raises NullPointerException with this message instead of being
   * returned.
   */
  public static AdapterInvoice adapter(InvoiceModule instance) {
    return Preconditions.checkNotNull(
        instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
