/*
 * Provides InternalDocumentsContract.Model: get() fetches an InternalDocumentsModel through
 * modelProvider, then returns InternalDocumentsModule.provideInternalDocumentsModel applied to it,
 * after checking that the result is not null.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsContract;
import com.zenvevel.oaapp.mvp.model.InternalDocumentsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalDocumentsModule_ProvideInternalDocumentsModelFactory implements Factory<InternalDocumentsContract.Model> {
  private final InternalDocumentsModule module;

  /**
   * Resolved on each get() only, never while the factory is built.
   */
  private final Provider<InternalDocumentsModel> modelProvider;

  public InternalDocumentsModule_ProvideInternalDocumentsModelFactory(
      InternalDocumentsModule module, Provider<InternalDocumentsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InternalDocumentsContract.Model get() {
    return provideInternalDocumentsModel(module, modelProvider.get());
  }

  /**
   * Only stores both arguments; neither the provider nor the module is called here.
   */
  public static InternalDocumentsModule_ProvideInternalDocumentsModelFactory create(
      InternalDocumentsModule module, Provider<InternalDocumentsModel> modelProvider) {
    return new InternalDocumentsModule_ProvideInternalDocumentsModelFactory(module, modelProvider);
  }

  /**
   * Null from the module throws NullPointerException carrying the message below.
   */
  public static InternalDocumentsContract.Model provideInternalDocumentsModel(
      InternalDocumentsModule instance, InternalDocumentsModel model) {
    return Preconditions.checkNotNull(instance.provideInternalDocumentsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
