/*
 * Supplies DocumentsDetailContract.View by asking the stored DocumentsDetailModule on every get()
 * and rejecting a null answer.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.DocumentsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsDetailModule_ProvideDocumentsDetailViewFactory implements Factory<DocumentsDetailContract.View> {
  private final DocumentsDetailModule module;

  public DocumentsDetailModule_ProvideDocumentsDetailViewFactory(DocumentsDetailModule module) {
    this.module = module;
  }

  @Override
  public DocumentsDetailContract.View get() {
    // Goes through the static method so that direct callers and get() apply the same check.
    return provideDocumentsDetailView(module);
  }

  public static DocumentsDetailModule_ProvideDocumentsDetailViewFactory create(
      DocumentsDetailModule module) {
    return new DocumentsDetailModule_ProvideDocumentsDetailViewFactory(module);
  }

  public static DocumentsDetailContract.View provideDocumentsDetailView(
      DocumentsDetailModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDocumentsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
