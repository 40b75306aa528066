/*
 * Supplies DocumentContract.Model by fetching a DocumentModel from the injected provider and
 * passing it through DocumentModule.provideDocumentModel, refusing null.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.DocumentContract;
import com.zenvevel.projectmanage.mvp.model.DocumentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentModule_ProvideDocumentModelFactory implements Factory<DocumentContract.Model> {
  private final DocumentModule module;

  /**
   * Queried once per get(); sharing of one model depends on that provider's binding.
   */
  private final Provider<DocumentModel> modelProvider;

  public DocumentModule_ProvideDocumentModelFactory(DocumentModule module,
      Provider<DocumentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is read before the module runs, so a failure there stops the call first.
   */
  @Override
  public DocumentContract.Model get() {
    return provideDocumentModel(module, modelProvider.get());
  }

  public static DocumentModule_ProvideDocumentModelFactory create(DocumentModule module,
      Provider<DocumentModel> modelProvider) {
    return new DocumentModule_ProvideDocumentModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static DocumentContract.Model provideDocumentModel(DocumentModule module,
      DocumentModel model) {
    return Preconditions.checkNotNull(module.provideDocumentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
