/*
 * Wraps VoteChooseClzModule's view provision as a Dagger Factory for VoteChooseClzContract.View;
 * the factory holds only the module, and every get() goes through the static, null-checked
 * provideVoteChooseClzView.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteChooseClzContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteChooseClzModule_ProvideVoteChooseClzViewFactory implements Factory<VoteChooseClzContract.View> {
  private final VoteChooseClzModule module;

  public VoteChooseClzModule_ProvideVoteChooseClzViewFactory(VoteChooseClzModule module) {
    this.module = module;
  }

  @Override
  public VoteChooseClzContract.View get() {
    // Repeated calls hit the module each time.
    return provideVoteChooseClzView(module);
  }

  public static VoteChooseClzModule_ProvideVoteChooseClzViewFactory create(
      VoteChooseClzModule module) {
    return new VoteChooseClzModule_ProvideVoteChooseClzViewFactory(module);
  }

  public static VoteChooseClzContract.View provideVoteChooseClzView(VoteChooseClzModule module) {
    // A module that returns null ends here with NullPointerException.
    return Preconditions.checkNotNull(module.provideVoteChooseClzView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
