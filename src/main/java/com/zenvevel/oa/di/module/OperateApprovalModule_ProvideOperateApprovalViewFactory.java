/*
 * Gives the graph an OperateApprovalContract.View. get and the static provideOperateApprovalView
 * both call the module's provideOperateApprovalView, which takes no arguments. Either one throws
 * NullPointerException with the fixed message if the module returns null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.OperateApprovalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperateApprovalModule_ProvideOperateApprovalViewFactory
    implements Factory<OperateApprovalContract.View> {
  private final OperateApprovalModule module;

  public OperateApprovalModule_ProvideOperateApprovalViewFactory(OperateApprovalModule module) {
    this.module = module;
  }

  @Override
  public OperateApprovalContract.View get() {
    // Each get goes straight to the module with no caching here, so whether the same view is
    // returned each time is the module's decision.
    return Preconditions.checkNotNull(
        module.provideOperateApprovalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OperateApprovalModule_ProvideOperateApprovalViewFactory create(
      OperateApprovalModule module) {
    return new OperateApprovalModule_ProvideOperateApprovalViewFactory(module);
  }

  /** Proxies {@link OperateApprovalModule#provideOperateApprovalView()}. */
  public static OperateApprovalContract.View provideOperateApprovalView(
      OperateApprovalModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOperateApprovalView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
