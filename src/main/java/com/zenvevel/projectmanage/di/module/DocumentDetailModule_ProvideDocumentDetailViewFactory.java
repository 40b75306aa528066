/*
 * Supplies DocumentDetailContract.View by asking DocumentDetailModule.provideDocumentDetailView
 * and rejecting null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.DocumentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentDetailModule_ProvideDocumentDetailViewFactory implements Factory<DocumentDetailContract.View> {
  private final DocumentDetailModule module;

  public DocumentDetailModule_ProvideDocumentDetailViewFactory(DocumentDetailModule module) {
    this.module = module;
  }

  /**
   * Holds no cache; every call reaches the module again.
   */
  @Override
  public DocumentDetailContract.View get() {
    return provideDocumentDetailView(module);
  }

  /**
   * Equivalent to the constructor; the module is kept without a null check.
   */
  public static DocumentDetailModule_ProvideDocumentDetailViewFactory create(
      DocumentDetailModule module) {
    return new DocumentDetailModule_ProvideDocumentDetailViewFactory(module);
  }

  /**
   * Throws NullPointerException with the message given instead of handing a null view to an
   * injection site.
   */
  public static DocumentDetailContract.View provideDocumentDetailView(DocumentDetailModule module) {
    return Preconditions.checkNotNull(module.provideDocumentDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
