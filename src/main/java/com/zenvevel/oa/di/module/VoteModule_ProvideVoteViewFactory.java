/*
 * Supplies the VoteContract.View from VoteModule; each get() call asks the module again, with
 * nothing cached in this class.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteModule_ProvideVoteViewFactory implements Factory<VoteContract.View> {
  private final VoteModule module;

  public VoteModule_ProvideVoteViewFactory(VoteModule module) {
    this.module = module;
  }

  @Override
  public VoteContract.View get() {
    return provideVoteView(module);
  }

  public static VoteModule_ProvideVoteViewFactory create(VoteModule module) {
    return new VoteModule_ProvideVoteViewFactory(module);
  }

  public static VoteContract.View provideVoteView(VoteModule instance) {
    // A null return from the module becomes a NullPointerException carrying this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(instance.provideVoteView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
