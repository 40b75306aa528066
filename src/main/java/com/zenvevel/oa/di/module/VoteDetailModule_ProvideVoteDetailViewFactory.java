/*
 * Supplies the VoteDetailContract.View from VoteDetailModule as a Dagger Factory, forwarding get()
 * to the static provideVoteDetailView, which null-checks the module's return value.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteDetailModule_ProvideVoteDetailViewFactory implements Factory<VoteDetailContract.View> {
  private final VoteDetailModule module;

  public VoteDetailModule_ProvideVoteDetailViewFactory(VoteDetailModule module) {
    this.module = module;
  }

  @Override
  public VoteDetailContract.View get() {
    // Nothing is cached, so each call reaches the module.
    return provideVoteDetailView(module);
  }

  public static VoteDetailModule_ProvideVoteDetailViewFactory create(VoteDetailModule module) {
    return new VoteDetailModule_ProvideVoteDetailViewFactory(module);
  }

  public static VoteDetailContract.View provideVoteDetailView(VoteDetailModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideVoteDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
