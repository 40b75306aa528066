/*
 * Supplies VoteChooseClzContract.Model to Dagger: get() obtains a VoteChooseClzModel from
 * modelProvider, passes it to VoteChooseClzModule.provideVoteChooseClzModel and returns that
 * result after a null check.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteChooseClzContract;
import com.zenvevel.oa.mvp.model.VoteChooseClzModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoteChooseClzModule_ProvideVoteChooseClzModelFactory implements Factory<VoteChooseClzContract.Model> {
  private final VoteChooseClzModule module;

  /**
   * Not read in the constructor, so constructing this factory does not call the provider.
   */
  private final Provider<VoteChooseClzModel> modelProvider;

  public VoteChooseClzModule_ProvideVoteChooseClzModelFactory(VoteChooseClzModule module,
      Provider<VoteChooseClzModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoteChooseClzContract.Model get() {
    // The provider runs before the module, so a failure in obtaining the model surfaces first.
    return provideVoteChooseClzModel(module, modelProvider.get());
  }

  public static VoteChooseClzModule_ProvideVoteChooseClzModelFactory create(
      VoteChooseClzModule module, Provider<VoteChooseClzModel> modelProvider) {
    return new VoteChooseClzModule_ProvideVoteChooseClzModelFactory(module, modelProvider);
  }

  public static VoteChooseClzContract.Model provideVoteChooseClzModel(VoteChooseClzModule module,
      VoteChooseClzModel model) {
    // Can be called directly with an existing model; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideVoteChooseClzModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
