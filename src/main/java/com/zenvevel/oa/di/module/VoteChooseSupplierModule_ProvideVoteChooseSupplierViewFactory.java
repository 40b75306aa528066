/*
 * Makes the VoteChooseSupplierContract.View held by VoteChooseSupplierModule available to Dagger;
 * get() and the static provideVoteChooseSupplierView share the same call into the module and the
 * same null check.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.VoteChooseSupplierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoteChooseSupplierModule_ProvideVoteChooseSupplierViewFactory implements Factory<VoteChooseSupplierContract.View> {
  private final VoteChooseSupplierModule module;

  public VoteChooseSupplierModule_ProvideVoteChooseSupplierViewFactory(
      VoteChooseSupplierModule module) {
    this.module = module;
  }

  @Override
  public VoteChooseSupplierContract.View get() {
    // Stateless apart from the module, so each call asks the module again.
    return provideVoteChooseSupplierView(module);
  }

  public static VoteChooseSupplierModule_ProvideVoteChooseSupplierViewFactory create(
      VoteChooseSupplierModule module) {
    return new VoteChooseSupplierModule_ProvideVoteChooseSupplierViewFactory(module);
  }

  public static VoteChooseSupplierContract.View provideVoteChooseSupplierView(
      VoteChooseSupplierModule module) {
    // A null view throws NullPointerException here, before it reaches any injection target.
    return Preconditions.checkNotNull(module.provideVoteChooseSupplierView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
