/*
 * Supplies DocumentManagementContract.View. Each get() asks the stored DocumentManagementModule
 * through provideDocumentManagementView and refuses a null answer.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.DocumentManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentManagementModule_ProvideDocumentManagementViewFactory implements Factory<DocumentManagementContract.View> {
  private final DocumentManagementModule module;

  public DocumentManagementModule_ProvideDocumentManagementViewFactory(
      DocumentManagementModule module) {
    this.module = module;
  }

  @Override
  public DocumentManagementContract.View get() {
    // Delegates to the static method so the null check applies both here and to direct static
    // calls.
    return provideDocumentManagementView(module);
  }

  public static DocumentManagementModule_ProvideDocumentManagementViewFactory create(
      DocumentManagementModule module) {
    return new DocumentManagementModule_ProvideDocumentManagementViewFactory(module);
  }

  public static DocumentManagementContract.View provideDocumentManagementView(
      DocumentManagementModule instance) {
    // Throws a NullPointerException carrying this message whenever the module returns null.
    return Preconditions.checkNotNull(instance.provideDocumentManagementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
