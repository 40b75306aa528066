/*
 * Supplies the DocumentsTextContentContract.View binding by asking the stored module for its view
 * each time get() runs, with no caching here.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.DocumentsTextContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsTextContentModule_ProvideDocumentsTextContentViewFactory implements Factory<DocumentsTextContentContract.View> {
  /**
   * Set only by the constructor, which create() calls; it is the factory's whole state.
   */
  private final DocumentsTextContentModule module;

  public DocumentsTextContentModule_ProvideDocumentsTextContentViewFactory(
      DocumentsTextContentModule module) {
    this.module = module;
  }

  @Override
  public DocumentsTextContentContract.View get() {
    return provideDocumentsTextContentView(module);
  }

  public static DocumentsTextContentModule_ProvideDocumentsTextContentViewFactory create(
      DocumentsTextContentModule module) {
    return new DocumentsTextContentModule_ProvideDocumentsTextContentViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message when the module returns null, so injection
   * fails at once instead of handing on a null view.
   */
  public static DocumentsTextContentContract.View provideDocumentsTextContentView(
      DocumentsTextContentModule instance) {
    return Preconditions.checkNotNull(instance.provideDocumentsTextContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
