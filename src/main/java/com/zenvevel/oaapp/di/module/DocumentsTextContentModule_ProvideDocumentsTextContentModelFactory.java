/*
 * Supplies the DocumentsTextContentContract.Model binding: get() first asks modelProvider for a
 * DocumentsTextContentModel, then passes it to the module's provideDocumentsTextContentModel, and
 * the static helper rejects a null result before anything is returned.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.DocumentsTextContentContract;
import com.zenvevel.oaapp.mvp.model.DocumentsTextContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsTextContentModule_ProvideDocumentsTextContentModelFactory implements Factory<DocumentsTextContentContract.Model> {
  private final DocumentsTextContentModule module;

  /**
   * Consulted anew on every get(), so no model is resolved while the factory is only being built.
   */
  private final Provider<DocumentsTextContentModel> modelProvider;

  public DocumentsTextContentModule_ProvideDocumentsTextContentModelFactory(
      DocumentsTextContentModule module, Provider<DocumentsTextContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocumentsTextContentContract.Model get() {
    return provideDocumentsTextContentModel(module, modelProvider.get());
  }

  public static DocumentsTextContentModule_ProvideDocumentsTextContentModelFactory create(
      DocumentsTextContentModule module, Provider<DocumentsTextContentModel> modelProvider) {
    return new DocumentsTextContentModule_ProvideDocumentsTextContentModelFactory(module, modelProvider);
  }

  /**
   * Static so callers can go through the module without holding a factory; a null return throws
   * NullPointerException carrying the message below.
   */
  public static DocumentsTextContentContract.Model provideDocumentsTextContentModel(
      DocumentsTextContentModule instance, DocumentsTextContentModel model) {
    return Preconditions.checkNotNull(instance.provideDocumentsTextContentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
