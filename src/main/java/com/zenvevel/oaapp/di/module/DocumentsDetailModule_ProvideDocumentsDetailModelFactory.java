/*
 * Binds DocumentsDetailContract.Model. get() obtains a DocumentsDetailModel from modelProvider,
 * hands it to the module's provideDocumentsDetailModel and returns the module's value, throwing if
 * that value is null. The static create and provide methods offer the same construction and
 * provision without an existing factory.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.DocumentsDetailContract;
import com.zenvevel.oaapp.mvp.model.DocumentsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsDetailModule_ProvideDocumentsDetailModelFactory implements Factory<DocumentsDetailContract.Model> {
  private final DocumentsDetailModule module;

  /**
   * Source of the concrete model; one get() on it per provision.
   */
  private final Provider<DocumentsDetailModel> modelProvider;

  public DocumentsDetailModule_ProvideDocumentsDetailModelFactory(DocumentsDetailModule module,
      Provider<DocumentsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocumentsDetailContract.Model get() {
    // The provider must be resolved first, since the module method needs the concrete model as
    // input.
    return provideDocumentsDetailModel(module, modelProvider.get());
  }

  public static DocumentsDetailModule_ProvideDocumentsDetailModelFactory create(
      DocumentsDetailModule module, Provider<DocumentsDetailModel> modelProvider) {
    return new DocumentsDetailModule_ProvideDocumentsDetailModelFactory(module, modelProvider);
  }

  public static DocumentsDetailContract.Model provideDocumentsDetailModel(
      DocumentsDetailModule instance, DocumentsDetailModel model) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDocumentsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
