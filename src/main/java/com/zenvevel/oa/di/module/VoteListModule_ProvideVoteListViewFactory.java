/*
 * Supplies the VoteListContract.View bound by VoteListModule: get() forwards to the static helper,
 * which calls the module and rejects a null result.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteListModule_ProvideVoteListViewFactory implements Factory<VoteListContract.View> {
  private final VoteListModule module;

  public VoteListModule_ProvideVoteListViewFactory(VoteListModule module) {
    this.module = module;
  }

  @Override
  public VoteListContract.View get() {
    return provideVoteListView(module);
  }

  public static VoteListModule_ProvideVoteListViewFactory create(VoteListModule module) {
    return new VoteListModule_ProvideVoteListViewFactory(module);
  }

  public static VoteListContract.View provideVoteListView(VoteListModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideVoteListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
