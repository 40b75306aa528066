/*
 * Provides InvoiceAddContract.Model for injection. get() obtains an InvoiceAddModel from
 * modelProvider. The static provideInvoiceAddModel then passes it to the held module's
 * provideInvoiceAddModel and returns the result only if it is not null. Nothing is memoised, so
 * each get() runs the provider and the module method once more.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.InvoiceAddContract;
import com.zenvevel.oa.mvp.model.InvoiceAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceAddModule_ProvideInvoiceAddModelFactory
    implements Factory<InvoiceAddContract.Model> {
  private final InvoiceAddModule module;

  private final Provider<InvoiceAddModel> modelProvider;

  public InvoiceAddModule_ProvideInvoiceAddModelFactory(
      InvoiceAddModule module, Provider<InvoiceAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceAddContract.Model get() {
    return provideInvoiceAddModel(module, modelProvider.get());
  }

  public static InvoiceAddModule_ProvideInvoiceAddModelFactory create(
      InvoiceAddModule module, Provider<InvoiceAddModel> modelProvider) {
    return new InvoiceAddModule_ProvideInvoiceAddModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory instance. On a null return from the module it throws
   * NullPointerException with the message shown.
   */
  public static InvoiceAddContract.Model provideInvoiceAddModel(
      InvoiceAddModule instance, InvoiceAddModel model) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
