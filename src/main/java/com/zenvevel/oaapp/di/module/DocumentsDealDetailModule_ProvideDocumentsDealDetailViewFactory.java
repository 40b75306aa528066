/*
 * Supplies DocumentsDealDetailContract.View by calling the stored DocumentsDealDetailModule's
 * provideDocumentsDealDetailView on each get(). A null from the module is rejected.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.DocumentsDealDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsDealDetailModule_ProvideDocumentsDealDetailViewFactory implements Factory<DocumentsDealDetailContract.View> {
  private final DocumentsDealDetailModule module;

  public DocumentsDealDetailModule_ProvideDocumentsDealDetailViewFactory(
      DocumentsDealDetailModule module) {
    this.module = module;
  }

  @Override
  public DocumentsDealDetailContract.View get() {
    // Routed through the static form so get() and direct callers share the same null check.
    return provideDocumentsDealDetailView(module);
  }

  public static DocumentsDealDetailModule_ProvideDocumentsDealDetailViewFactory create(
      DocumentsDealDetailModule module) {
    return new DocumentsDealDetailModule_ProvideDocumentsDealDetailViewFactory(module);
  }

  public static DocumentsDealDetailContract.View provideDocumentsDealDetailView(
      DocumentsDealDetailModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideDocumentsDealDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
