/*
 * Returns the VoteAddContract.View provided by VoteAddModule to Dagger, with get() forwarding to
 * the static provideVoteAddView that null-checks the module's answer.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteAddModule_ProvideVoteAddViewFactory implements Factory<VoteAddContract.View> {
  private final VoteAddModule module;

  public VoteAddModule_ProvideVoteAddViewFactory(VoteAddModule module) {
    this.module = module;
  }

  @Override
  public VoteAddContract.View get() {
    // No caching: each call reaches the module.
    return provideVoteAddView(module);
  }

  public static VoteAddModule_ProvideVoteAddViewFactory create(VoteAddModule module) {
    return new VoteAddModule_ProvideVoteAddViewFactory(module);
  }

  public static VoteAddContract.View provideVoteAddView(VoteAddModule module) {
    // A null view from the module stops injection with NullPointerException.
    return Preconditions.checkNotNull(module.provideVoteAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
