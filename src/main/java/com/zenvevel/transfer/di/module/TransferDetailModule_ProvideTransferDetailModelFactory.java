/*
 * Provides the TransferDetailContract.Model binding. get obtains a TransferDetailModel from
 * modelProvider and passes it through the module's provideTransferDetailModel, so the concrete
 * model is exposed as its contract type. The static methods let a component create the factory or
 * call the provision step directly.
 */
package com.zenvevel.transfer.di.module;

import com.zenvevel.transfer.mvp.contract.TransferDetailContract;
import com.zenvevel.transfer.mvp.model.TransferDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferDetailModule_ProvideTransferDetailModelFactory implements Factory<TransferDetailContract.Model> {
  private final TransferDetailModule module;

  private final Provider<TransferDetailModel> modelProvider;

  public TransferDetailModule_ProvideTransferDetailModelFactory(TransferDetailModule module,
      Provider<TransferDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TransferDetailContract.Model get() {
    // Each call fetches the concrete model again. This factory keeps no result, so sharing one
    // model depends on modelProvider.
    return provideTransferDetailModel(module, modelProvider.get());
  }

  public static TransferDetailModule_ProvideTransferDetailModelFactory create(TransferDetailModule module,
      Provider<TransferDetailModel> modelProvider) {
    return new TransferDetailModule_ProvideTransferDetailModelFactory(module, modelProvider);
  }

  public static TransferDetailContract.Model provideTransferDetailModel(TransferDetailModule module,
      TransferDetailModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message and
    // nothing is returned.
    return Preconditions.checkNotNull(module.provideTransferDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
