/*
 * Yields InvoiceContract.Model for injection. get() asks modelProvider for an InvoiceModel, then
 * the static provideInvoiceModel hands it to the module's provideInvoiceModel and rejects a null
 * result. The two fields are fixed at construction and shared by every get() call.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.InvoiceContract;
import com.zenvevel.oa.mvp.model.InvoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceModule_ProvideInvoiceModelFactory
    implements Factory<InvoiceContract.Model> {
  private final InvoiceModule module;

  private final Provider<InvoiceModel> modelProvider;

  public InvoiceModule_ProvideInvoiceModelFactory(
      InvoiceModule module, Provider<InvoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceContract.Model get() {
    // There is one provider lookup per call. Whether the same InvoiceModel comes back each time
    // depends on that provider, not on this class.
    return provideInvoiceModel(module, modelProvider.get());
  }

  public static InvoiceModule_ProvideInvoiceModelFactory create(
      InvoiceModule module, Provider<InvoiceModel> modelProvider) {
    return new InvoiceModule_ProvideInvoiceModelFactory(module, modelProvider);
  }

  public static InvoiceContract.Model provideInvoiceModel(
      InvoiceModule instance, InvoiceModel model) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
