/*
 * Produces InvoiceDetailContract.Model. get() pulls an InvoiceDetailModel from modelProvider and
 * forwards it, with the stored module, to the static provideInvoiceDetailModel. That method calls
 * the module's provideInvoiceDetailModel and passes the result through checkNotNull. The factory
 * keeps no state beyond its two final fields, so repeated get() calls repeat the whole chain.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.InvoiceDetailContract;
import com.zenvevel.oa.mvp.model.InvoiceDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceDetailModule_ProvideInvoiceDetailModelFactory
    implements Factory<InvoiceDetailContract.Model> {
  private final InvoiceDetailModule module;

  private final Provider<InvoiceDetailModel> modelProvider;

  public InvoiceDetailModule_ProvideInvoiceDetailModelFactory(
      InvoiceDetailModule module, Provider<InvoiceDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceDetailContract.Model get() {
    // The provider is read before the module call, so an exception from the provider surfaces here
    // before the module is touched.
    return provideInvoiceDetailModel(module, modelProvider.get());
  }

  public static InvoiceDetailModule_ProvideInvoiceDetailModelFactory create(
      InvoiceDetailModule module, Provider<InvoiceDetailModel> modelProvider) {
    return new InvoiceDetailModule_ProvideInvoiceDetailModelFactory(module, modelProvider);
  }

  public static InvoiceDetailContract.Model provideInvoiceDetailModel(
      InvoiceDetailModule instance, InvoiceDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideInvoiceDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
