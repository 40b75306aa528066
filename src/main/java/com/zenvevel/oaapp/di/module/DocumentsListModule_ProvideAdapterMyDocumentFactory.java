/*
 * Provides an AdapterDocumentList through the module's provideAdapterMyDocument, which is called
 * again on each get().
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.ui.adapter.AdapterDocumentList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsListModule_ProvideAdapterMyDocumentFactory implements Factory<AdapterDocumentList> {
  private final DocumentsListModule module;

  public DocumentsListModule_ProvideAdapterMyDocumentFactory(DocumentsListModule module) {
    this.module = module;
  }

  @Override
  public AdapterDocumentList get() {
    // Nothing is stored between calls; any sharing of one adapter comes from scoping outside this
    // factory.
    return provideAdapterMyDocument(module);
  }

  public static DocumentsListModule_ProvideAdapterMyDocumentFactory create(
      DocumentsListModule module) {
    return new DocumentsListModule_ProvideAdapterMyDocumentFactory(module);
  }

  public static AdapterDocumentList provideAdapterMyDocument(DocumentsListModule instance) {
    // A null adapter makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapterMyDocument(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
