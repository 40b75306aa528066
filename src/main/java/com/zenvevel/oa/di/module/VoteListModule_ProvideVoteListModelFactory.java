/*
 * Builds VoteListContract.Model for Dagger from a VoteListModule and a provider of VoteListModel.
 * get() pulls a model from the provider, the module's provideVoteListModel returns the contract
 * type for it, and a null result is rejected.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteListContract;
import com.zenvevel.oa.mvp.model.VoteListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoteListModule_ProvideVoteListModelFactory implements Factory<VoteListContract.Model> {
  private final VoteListModule module;

  /**
   * Called on every get(), so its scoping controls whether models repeat.
   */
  private final Provider<VoteListModel> modelProvider;

  public VoteListModule_ProvideVoteListModelFactory(VoteListModule module,
      Provider<VoteListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoteListContract.Model get() {
    return provideVoteListModel(module, modelProvider.get());
  }

  public static VoteListModule_ProvideVoteListModelFactory create(VoteListModule module,
      Provider<VoteListModel> modelProvider) {
    return new VoteListModule_ProvideVoteListModelFactory(module, modelProvider);
  }

  public static VoteListContract.Model provideVoteListModel(VoteListModule module,
      VoteListModel model) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVoteListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
