/*
 * Supplies an AdapterInternalDocument from InternalDocumentsModule, calling the module once per
 * get() and keeping no adapter itself.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.ui.adapter.AdapterInternalDocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternalDocumentsModule_ProvideAdapterInternalDocumentFactory implements Factory<AdapterInternalDocument> {
  private final InternalDocumentsModule module;

  public InternalDocumentsModule_ProvideAdapterInternalDocumentFactory(
      InternalDocumentsModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static helper, so both routes share the same null check.
   */
  @Override
  public AdapterInternalDocument get() {
    return provideAdapterInternalDocument(module);
  }

  public static InternalDocumentsModule_ProvideAdapterInternalDocumentFactory create(
      InternalDocumentsModule module) {
    return new InternalDocumentsModule_ProvideAdapterInternalDocumentFactory(module);
  }

  /**
   * A null adapter from the module becomes NullPointerException with the message shown.
   */
  public static AdapterInternalDocument provideAdapterInternalDocument(
      InternalDocumentsModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterInternalDocument(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
