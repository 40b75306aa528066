/*
 * Returns the HandApprovalContract.View produced by HandApprovalModule, with a null check, through
 * both get() and the static helper.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.HandApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandApprovalModule_ProvideHandApprovalViewFactory implements Factory<HandApprovalContract.View> {
  private final HandApprovalModule module;

  public HandApprovalModule_ProvideHandApprovalViewFactory(HandApprovalModule module) {
    this.module = module;
  }

  @Override
  public HandApprovalContract.View get() {
    return provideHandApprovalView(module);
  }

  public static HandApprovalModule_ProvideHandApprovalViewFactory create(HandApprovalModule module) {
    return new HandApprovalModule_ProvideHandApprovalViewFactory(module);
  }

  public static HandApprovalContract.View provideHandApprovalView(HandApprovalModule instance) {
    // A null from provideHandApprovalView throws a NullPointerException with the message, and a
    // null module passed to create() fails here as well.
    return Preconditions.checkNotNull(instance.provideHandApprovalView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
