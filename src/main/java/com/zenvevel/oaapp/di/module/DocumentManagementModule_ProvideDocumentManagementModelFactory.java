/*
 * Binds DocumentManagementContract.Model for Dagger. get() first obtains a DocumentManagementModel
 * from modelProvider, then lets the module's provideDocumentManagementModel expose it as the
 * contract type, and returns that value. A null from the module stops the provision with an
 * exception. create and the static provide method offer the same steps to callers that hold only
 * the module and the provider.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.DocumentManagementContract;
import com.zenvevel.oaapp.mvp.model.DocumentManagementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentManagementModule_ProvideDocumentManagementModelFactory implements Factory<DocumentManagementContract.Model> {
  private final DocumentManagementModule module;

  /**
   * Gives the concrete model to get(); it is asked once per call.
   */
  private final Provider<DocumentManagementModel> modelProvider;

  public DocumentManagementModule_ProvideDocumentManagementModelFactory(
      DocumentManagementModule module, Provider<DocumentManagementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DocumentManagementContract.Model get() {
    // The order matters: the model must exist before the module method that takes it can run.
    return provideDocumentManagementModel(module, modelProvider.get());
  }

  public static DocumentManagementModule_ProvideDocumentManagementModelFactory create(
      DocumentManagementModule module, Provider<DocumentManagementModel> modelProvider) {
    return new DocumentManagementModule_ProvideDocumentManagementModelFactory(module, modelProvider);
  }

  public static DocumentManagementContract.Model provideDocumentManagementModel(
      DocumentManagementModule instance, DocumentManagementModel model) {
    // A null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDocumentManagementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
