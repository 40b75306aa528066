/*
 * Supplies DocumentDetailContract.Model: get() takes a DocumentDetailModel from the injected
 * provider and hands it to DocumentDetailModule.provideDocumentDetailModel, refusing a null
 * result.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.DocumentDetailContract;
import com.zenvevel.projectmanage.mvp.model.DocumentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentDetailModule_ProvideDocumentDetailModelFactory implements Factory<DocumentDetailContract.Model> {
  private final DocumentDetailModule module;

  /**
   * Read on every get(), so instance sharing follows that provider's binding, not this class.
   */
  private final Provider<DocumentDetailModel> modelProvider;

  public DocumentDetailModule_ProvideDocumentDetailModelFactory(DocumentDetailModule module,
      Provider<DocumentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocumentDetailContract.Model get() {
    return provideDocumentDetailModel(module, modelProvider.get());
  }

  /**
   * Stores both arguments unchecked; a null module or provider fails only on the first get().
   */
  public static DocumentDetailModule_ProvideDocumentDetailModelFactory create(DocumentDetailModule module,
      Provider<DocumentDetailModel> modelProvider) {
    return new DocumentDetailModule_ProvideDocumentDetailModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller that already has the model skip the provider; the null check still throws
   * NullPointerException.
   */
  public static DocumentDetailContract.Model provideDocumentDetailModel(DocumentDetailModule module,
      DocumentDetailModel model) {
    return Preconditions.checkNotNull(module.provideDocumentDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
