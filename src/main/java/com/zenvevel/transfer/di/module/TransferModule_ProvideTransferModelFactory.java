/*
 * Provides the TransferContract.Model binding. get asks modelProvider for a TransferModel and
 * passes it through the module's provideTransferModel, so consumers see it typed as the contract
 * interface. The static create and provideTransferModel allow wiring or direct provision without
 * an instance.
 */
package com.zenvevel.transfer.di.module;

import com.zenvevel.transfer.mvp.contract.TransferContract;
import com.zenvevel.transfer.mvp.model.TransferModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferModule_ProvideTransferModelFactory implements Factory<TransferContract.Model> {
  private final TransferModule module;

  private final Provider<TransferModel> modelProvider;

  public TransferModule_ProvideTransferModelFactory(TransferModule module,
      Provider<TransferModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransferContract.Model get() {
    // The concrete model is requested on each call. Since nothing is cached here, reuse of a
    // single model depends on modelProvider.
    return provideTransferModel(module, modelProvider.get());
  }

  public static TransferModule_ProvideTransferModelFactory create(TransferModule module,
      Provider<TransferModel> modelProvider) {
    return new TransferModule_ProvideTransferModelFactory(module, modelProvider);
  }

  public static TransferContract.Model provideTransferModel(TransferModule module,
      TransferModel model) {
    // Returning null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideTransferModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
