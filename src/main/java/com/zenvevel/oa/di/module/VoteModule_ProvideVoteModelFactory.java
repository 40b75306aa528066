/*
 * Builds the VoteContract.Model binding by pulling a VoteModel from modelProvider and handing it
 * to VoteModule.provideVoteModel, then rejecting a null result. get() and the static
 * provideVoteModel share that path, and the static form lets callers pass a model they already
 * hold.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteContract;
import com.zenvevel.oa.mvp.model.VoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoteModule_ProvideVoteModelFactory implements Factory<VoteContract.Model> {
  private final VoteModule module;

  private final Provider<VoteModel> modelProvider;

  public VoteModule_ProvideVoteModelFactory(VoteModule module,
      Provider<VoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoteContract.Model get() {
    // The provider is queried on every get() call, before the module method runs; nothing is
    // cached in this class.
    return provideVoteModel(module, modelProvider.get());
  }

  public static VoteModule_ProvideVoteModelFactory create(VoteModule module,
      Provider<VoteModel> modelProvider) {
    return new VoteModule_ProvideVoteModelFactory(module, modelProvider);
  }

  public static VoteContract.Model provideVoteModel(VoteModule instance, VoteModel model) {
    return Preconditions.checkNotNull(instance.provideVoteModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
