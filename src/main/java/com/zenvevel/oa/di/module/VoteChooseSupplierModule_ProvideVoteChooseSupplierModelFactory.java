/*
 * Produces VoteChooseSupplierContract.Model for Dagger by pairing VoteChooseSupplierModule with a
 * provider of VoteChooseSupplierModel. Each get() requests a model from the provider, gives it to
 * provideVoteChooseSupplierModel on the module and returns the non-null result.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteChooseSupplierContract;
import com.zenvevel.oa.mvp.model.VoteChooseSupplierModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoteChooseSupplierModule_ProvideVoteChooseSupplierModelFactory implements Factory<VoteChooseSupplierContract.Model> {
  private final VoteChooseSupplierModule module;

  /**
   * Consulted on every get(); its own scoping decides whether the model instance repeats.
   */
  private final Provider<VoteChooseSupplierModel> modelProvider;

  public VoteChooseSupplierModule_ProvideVoteChooseSupplierModelFactory(
      VoteChooseSupplierModule module, Provider<VoteChooseSupplierModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoteChooseSupplierContract.Model get() {
    return provideVoteChooseSupplierModel(module, modelProvider.get());
  }

  public static VoteChooseSupplierModule_ProvideVoteChooseSupplierModelFactory create(
      VoteChooseSupplierModule module, Provider<VoteChooseSupplierModel> modelProvider) {
    // Static alternative to the constructor, taking the same two inputs.
    return new VoteChooseSupplierModule_ProvideVoteChooseSupplierModelFactory(module, modelProvider);
  }

  public static VoteChooseSupplierContract.Model provideVoteChooseSupplierModel(
      VoteChooseSupplierModule module, VoteChooseSupplierModel model) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVoteChooseSupplierModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
