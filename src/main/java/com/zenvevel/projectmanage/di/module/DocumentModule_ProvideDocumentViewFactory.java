/*
 * Supplies DocumentContract.View by calling DocumentModule.provideDocumentView on each request and
 * rejecting null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.DocumentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentModule_ProvideDocumentViewFactory implements Factory<DocumentContract.View> {
  private final DocumentModule module;

  public DocumentModule_ProvideDocumentViewFactory(DocumentModule module) {
    this.module = module;
  }

  /**
   * No caching; reuse of one view has to come from the module or a wrapper around this factory.
   */
  @Override
  public DocumentContract.View get() {
    return provideDocumentView(module);
  }

  public static DocumentModule_ProvideDocumentViewFactory create(DocumentModule module) {
    return new DocumentModule_ProvideDocumentViewFactory(module);
  }

  /**
   * A null view throws NullPointerException with the message given.
   */
  public static DocumentContract.View provideDocumentView(DocumentModule module) {
    return Preconditions.checkNotNull(module.provideDocumentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
