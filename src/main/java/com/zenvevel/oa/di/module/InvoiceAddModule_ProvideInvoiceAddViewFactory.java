/*
 * Supplies InvoiceAddContract.View by delegating to the module's provideInvoiceAddView. The module
 * passed at construction is the sole input and is reused for every get().
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.InvoiceAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceAddModule_ProvideInvoiceAddViewFactory
    implements Factory<InvoiceAddContract.View> {
  private final InvoiceAddModule module;

  public InvoiceAddModule_ProvideInvoiceAddViewFactory(InvoiceAddModule module) {
    this.module = module;
  }

  @Override
  public InvoiceAddContract.View get() {
    return provideInvoiceAddView(module);
  }

  public static InvoiceAddModule_ProvideInvoiceAddViewFactory create(InvoiceAddModule module) {
    return new InvoiceAddModule_ProvideInvoiceAddViewFactory(module);
  }

  /**
   * Throws NullPointerException carrying the message below when the module yields null, so
   * injection sites never receive null from this path.
   */
  public static InvoiceAddContract.View provideInvoiceAddView(InvoiceAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
