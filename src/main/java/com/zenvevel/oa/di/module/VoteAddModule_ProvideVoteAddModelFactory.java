/*
 * Creates VoteAddContract.Model values for Dagger from two constructor inputs: VoteAddModule,
 * whose provideVoteAddModel takes a VoteAddModel and returns the contract type, and a provider
 * that supplies that VoteAddModel on demand.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteAddContract;
import com.zenvevel.oa.mvp.model.VoteAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VoteAddModule_ProvideVoteAddModelFactory implements Factory<VoteAddContract.Model> {
  private final VoteAddModule module;

  /**
   * Asked again on every get(); this class keeps no instance.
   */
  private final Provider<VoteAddModel> modelProvider;

  public VoteAddModule_ProvideVoteAddModelFactory(VoteAddModule module,
      Provider<VoteAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VoteAddContract.Model get() {
    return provideVoteAddModel(module, modelProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static VoteAddModule_ProvideVoteAddModelFactory create(VoteAddModule module,
      Provider<VoteAddModel> modelProvider) {
    return new VoteAddModule_ProvideVoteAddModelFactory(module, modelProvider);
  }

  public static VoteAddContract.Model provideVoteAddModel(VoteAddModule module, VoteAddModel model) {
    // The result must be non-null; a null throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVoteAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
