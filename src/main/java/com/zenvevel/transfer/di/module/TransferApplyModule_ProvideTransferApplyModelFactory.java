/*
 * Provides the TransferApplyContract.Model binding. get asks modelProvider for a concrete
 * TransferApplyModel and passes it through the module's provideTransferApplyModel, so consumers
 * receive it typed as the contract interface. The static create and provideTransferApplyModel let
 * a component build the factory or run the provision step without an instance.
 */
package com.zenvevel.transfer.di.module;

import com.zenvevel.transfer.mvp.contract.TransferApplyContract;
import com.zenvevel.transfer.mvp.model.TransferApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferApplyModule_ProvideTransferApplyModelFactory implements Factory<TransferApplyContract.Model> {
  private final TransferApplyModule module;

  private final Provider<TransferApplyModel> modelProvider;

  public TransferApplyModule_ProvideTransferApplyModelFactory(TransferApplyModule module,
      Provider<TransferApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransferApplyContract.Model get() {
    // The concrete model is fetched on each call. This factory caches nothing, so any reuse of one
    // instance depends on modelProvider.
    return provideTransferApplyModel(module, modelProvider.get());
  }

  public static TransferApplyModule_ProvideTransferApplyModelFactory create(TransferApplyModule module,
      Provider<TransferApplyModel> modelProvider) {
    return new TransferApplyModule_ProvideTransferApplyModelFactory(module, modelProvider);
  }

  public static TransferApplyContract.Model provideTransferApplyModel(TransferApplyModule module,
      TransferApplyModel model) {
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException with
    // this message, instead of handing null to the consumer.
    return Preconditions.checkNotNull(module.provideTransferApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
