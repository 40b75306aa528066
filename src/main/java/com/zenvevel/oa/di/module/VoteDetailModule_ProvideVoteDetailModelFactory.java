/*
 * Delivers VoteDetailContract.Model to Dagger: get() draws a VoteDetailModel from modelProvider,
 * passes it to VoteDetailModule.provideVoteDetailModel and returns the result once it has been
 * checked for null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteDetailContract;
import com.zenvevel.oa.mvp.model.VoteDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoteDetailModule_ProvideVoteDetailModelFactory implements Factory<VoteDetailContract.Model> {
  private final VoteDetailModule module;

  /**
   * Kept as a Provider so each get() requests a model at that moment rather than at construction.
   */
  private final Provider<VoteDetailModel> modelProvider;

  public VoteDetailModule_ProvideVoteDetailModelFactory(VoteDetailModule module,
      Provider<VoteDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoteDetailContract.Model get() {
    return provideVoteDetailModel(module, modelProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static VoteDetailModule_ProvideVoteDetailModelFactory create(VoteDetailModule module,
      Provider<VoteDetailModel> modelProvider) {
    return new VoteDetailModule_ProvideVoteDetailModelFactory(module, modelProvider);
  }

  public static VoteDetailContract.Model provideVoteDetailModel(VoteDetailModule module,
      VoteDetailModel model) {
    // Null from the module becomes NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVoteDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
