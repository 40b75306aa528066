/*
 * Binds DocumentsListContract.Model for Dagger. Each get() takes a DocumentsListModel from
 * modelProvider, passes it to the module's provideDocumentsListModel and returns the result after
 * a null check. The static create and provide methods expose the same steps to other callers.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.DocumentsListContract;
import com.zenvevel.oaapp.mvp.model.DocumentsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsListModule_ProvideDocumentsListModelFactory implements Factory<DocumentsListContract.Model> {
  private final DocumentsListModule module;

  /**
   * Supplies the concrete model; it is queried once per get().
   */
  private final Provider<DocumentsListModel> modelProvider;

  public DocumentsListModule_ProvideDocumentsListModelFactory(DocumentsListModule module,
      Provider<DocumentsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocumentsListContract.Model get() {
    // The model is resolved first because the module method takes it as its argument.
    return provideDocumentsListModel(module, modelProvider.get());
  }

  public static DocumentsListModule_ProvideDocumentsListModelFactory create(
      DocumentsListModule module, Provider<DocumentsListModel> modelProvider) {
    return new DocumentsListModule_ProvideDocumentsListModelFactory(module, modelProvider);
  }

  public static DocumentsListContract.Model provideDocumentsListModel(DocumentsListModule instance,
      DocumentsListModel model) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDocumentsListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
