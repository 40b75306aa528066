/*
 * Supplies DocumentsListContract.View by calling the stored DocumentsListModule's
 * provideDocumentsListView on each get() and refusing a null result.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.DocumentsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsListModule_ProvideDocumentsListViewFactory implements Factory<DocumentsListContract.View> {
  private final DocumentsListModule module;

  public DocumentsListModule_ProvideDocumentsListViewFactory(DocumentsListModule module) {
    this.module = module;
  }

  @Override
  public DocumentsListContract.View get() {
    // Uses the static form so the null check is applied here and for direct static calls alike.
    return provideDocumentsListView(module);
  }

  public static DocumentsListModule_ProvideDocumentsListViewFactory create(
      DocumentsListModule module) {
    return new DocumentsListModule_ProvideDocumentsListViewFactory(module);
  }

  public static DocumentsListContract.View provideDocumentsListView(DocumentsListModule instance) {
    // A null view from the module causes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDocumentsListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
