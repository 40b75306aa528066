/*
 * Supplies InternalDocumentsAddContract.Model for injection: get() resolves an
 * InternalDocumentsAddModel through modelProvider and lets the module turn it into the contract
 * model, which must not be null.
 */
package com.zenvevel.oaapp.di.module;

import com.zenvevel.oaapp.mvp.contract.InternalDocumentsAddContract;
import com.zenvevel.oaapp.mvp.model.InternalDocumentsAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalDocumentsAddModule_ProvideInternalDocumentsAddModelFactory implements Factory<InternalDocumentsAddContract.Model> {
  private final InternalDocumentsAddModule module;

  /**
   * Only read in get(); the constructor just keeps the reference.
   */
  private final Provider<InternalDocumentsAddModel> modelProvider;

  public InternalDocumentsAddModule_ProvideInternalDocumentsAddModelFactory(
      InternalDocumentsAddModule module, Provider<InternalDocumentsAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is asked before the module, since the module method needs the model as its
   * argument.
   */
  @Override
  public InternalDocumentsAddContract.Model get() {
    return provideInternalDocumentsAddModel(module, modelProvider.get());
  }

  public static InternalDocumentsAddModule_ProvideInternalDocumentsAddModelFactory create(
      InternalDocumentsAddModule module, Provider<InternalDocumentsAddModel> modelProvider) {
    return new InternalDocumentsAddModule_ProvideInternalDocumentsAddModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module throws NullPointerException with the message shown.
   */
  public static InternalDocumentsAddContract.Model provideInternalDocumentsAddModel(
      InternalDocumentsAddModule instance, InternalDocumentsAddModel model) {
    return Preconditions.checkNotNull(instance.provideInternalDocumentsAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
