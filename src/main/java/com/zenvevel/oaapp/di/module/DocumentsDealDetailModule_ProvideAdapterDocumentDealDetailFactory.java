/*
 * Provides an AdapterDocumentDealDetail by calling the module's provideAdapterDocumentDealDetail
 * on every get(), with no dependency besides the module.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentDealDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsDealDetailModule_ProvideAdapterDocumentDealDetailFactory implements Factory<AdapterDocumentDealDetail> {
  private final DocumentsDealDetailModule module;

  public DocumentsDealDetailModule_ProvideAdapterDocumentDealDetailFactory(
      DocumentsDealDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterDocumentDealDetail get() {
    // There is no caching here; reuse of one adapter depends on how the module or the component
    // scopes it.
    return provideAdapterDocumentDealDetail(module);
  }

  public static DocumentsDealDetailModule_ProvideAdapterDocumentDealDetailFactory create(
      DocumentsDealDetailModule module) {
    return new DocumentsDealDetailModule_ProvideAdapterDocumentDealDetailFactory(module);
  }

  public static AdapterDocumentDealDetail provideAdapterDocumentDealDetail(
      DocumentsDealDetailModule instance) {
    // A null adapter from the module is not passed on: checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideAdapterDocumentDealDetail(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
