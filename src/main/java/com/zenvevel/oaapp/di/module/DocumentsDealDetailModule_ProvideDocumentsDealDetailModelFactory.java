/*
 * Binds DocumentsDealDetailContract.Model for Dagger. On each get() it takes a
 * DocumentsDealDetailModel from modelProvider, passes it to the module's
 * provideDocumentsDealDetailModel and returns the module's result. If that result is null, an
 * exception is thrown instead. The static create and provide methods reproduce these steps for
 * callers that do not hold a factory instance.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.DocumentsDealDetailContract;
import com.zenvevel.oaapp.mvp.model.DocumentsDealDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentsDealDetailModule_ProvideDocumentsDealDetailModelFactory implements Factory<DocumentsDealDetailContract.Model> {
  private final DocumentsDealDetailModule module;

  /**
   * Supplies the concrete model; it is read once on every get().
   */
  private final Provider<DocumentsDealDetailModel> modelProvider;

  public DocumentsDealDetailModule_ProvideDocumentsDealDetailModelFactory(
      DocumentsDealDetailModule module, Provider<DocumentsDealDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocumentsDealDetailContract.Model get() {
    // The model is resolved before the module is called, because the module method takes it as its
    // only argument.
    return provideDocumentsDealDetailModel(module, modelProvider.get());
  }

  public static DocumentsDealDetailModule_ProvideDocumentsDealDetailModelFactory create(
      DocumentsDealDetailModule module, Provider<DocumentsDealDetailModel> modelProvider) {
    return new DocumentsDealDetailModule_ProvideDocumentsDealDetailModelFactory(module, modelProvider);
  }

  public static DocumentsDealDetailContract.Model provideDocumentsDealDetailModel(
      DocumentsDealDetailModule instance, DocumentsDealDetailModel model) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDocumentsDealDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
