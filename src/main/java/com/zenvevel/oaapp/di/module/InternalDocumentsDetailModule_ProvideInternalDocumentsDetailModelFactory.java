/*
 * Supplies InternalDocumentsDetailContract.Model: each get() resolves an
 * InternalDocumentsDetailModel from modelProvider, passes it to
 * InternalDocumentsDetailModule.provideInternalDocumentsDetailModel, and returns the non-null
 * result. No result is cached in this class.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsDetailContract;
import com.zenvevel.oaapp.mvp.model.InternalDocumentsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalDocumentsDetailModule_ProvideInternalDocumentsDetailModelFactory implements Factory<InternalDocumentsDetailContract.Model> {
  private final InternalDocumentsDetailModule module;

  /**
   * Not called by the constructor or create(); only get() resolves it.
   */
  private final Provider<InternalDocumentsDetailModel> modelProvider;

  public InternalDocumentsDetailModule_ProvideInternalDocumentsDetailModelFactory(
      InternalDocumentsDetailModule module, Provider<InternalDocumentsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InternalDocumentsDetailContract.Model get() {
    // Fetching the model first is required, since the module method takes it as input.
    return provideInternalDocumentsDetailModel(module, modelProvider.get());
  }

  public static InternalDocumentsDetailModule_ProvideInternalDocumentsDetailModelFactory create(
      InternalDocumentsDetailModule module,
      Provider<InternalDocumentsDetailModel> modelProvider) {
    return new InternalDocumentsDetailModule_ProvideInternalDocumentsDetailModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message shown when the module returns null, instead of
   * passing null on.
   */
  public static InternalDocumentsDetailContract.Model provideInternalDocumentsDetailModel(
      InternalDocumentsDetailModule instance, InternalDocumentsDetailModel model) {
    return Preconditions.checkNotNull(instance.provideInternalDocumentsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
