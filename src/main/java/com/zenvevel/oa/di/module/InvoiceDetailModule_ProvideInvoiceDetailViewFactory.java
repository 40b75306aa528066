/*
 * Supplies InvoiceDetailContract.View from the held module's provideInvoiceDetailView, invoked
 * afresh on each get() with no stored result.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.InvoiceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceDetailModule_ProvideInvoiceDetailViewFactory
    implements Factory<InvoiceDetailContract.View> {
  private final InvoiceDetailModule module;

  public InvoiceDetailModule_ProvideInvoiceDetailViewFactory(InvoiceDetailModule module) {
    this.module = module;
  }

  @Override
  public InvoiceDetailContract.View get() {
    return provideInvoiceDetailView(module);
  }

  public static InvoiceDetailModule_ProvideInvoiceDetailViewFactory create(InvoiceDetailModule module) {
    return new InvoiceDetailModule_ProvideInvoiceDetailViewFactory(module);
  }

  /**
   * Static so the module call and the null check can run without building a factory. A null result
   * throws NullPointerException with the message below.
   */
  public static InvoiceDetailContract.View provideInvoiceDetailView(InvoiceDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
