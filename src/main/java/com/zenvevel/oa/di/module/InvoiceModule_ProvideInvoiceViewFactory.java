/*
 * Hands out the InvoiceContract.View obtained from the module's provideInvoiceView. get() and the
 * static helper follow the same single call with no cache.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.InvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceModule_ProvideInvoiceViewFactory
    implements Factory<InvoiceContract.View> {
  private final InvoiceModule module;

  public InvoiceModule_ProvideInvoiceViewFactory(InvoiceModule module) {
    this.module = module;
  }

  @Override
  public InvoiceContract.View get() {
    return provideInvoiceView(module);
  }

  public static InvoiceModule_ProvideInvoiceViewFactory create(InvoiceModule module) {
    return new InvoiceModule_ProvideInvoiceViewFactory(module);
  }

  /**
   * When the module returns null, checkNotNull throws NullPointerException with this message;
   * otherwise the view is returned unchanged.
   */
  public static InvoiceContract.View provideInvoiceView(InvoiceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
