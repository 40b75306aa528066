/*
 * Supplies LeaveDetailContract.View from the stored module's provideLeaveDetailView. get()
 * forwards to the static helper, and nothing is cached between calls.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.LeaveDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveDetailModule_ProvideLeaveDetailViewFactory
    implements Factory<LeaveDetailContract.View> {
  private final LeaveDetailModule module;

  public LeaveDetailModule_ProvideLeaveDetailViewFactory(LeaveDetailModule module) {
    this.module = module;
  }

  @Override
  public LeaveDetailContract.View get() {
    return provideLeaveDetailView(module);
  }

  public static LeaveDetailModule_ProvideLeaveDetailViewFactory create(LeaveDetailModule module) {
    return new LeaveDetailModule_ProvideLeaveDetailViewFactory(module);
  }

  /**
   * Callable without a factory instance. When the module returns null, checkNotNull throws
   * NullPointerException with this message rather than passing null on.
   */
  public static LeaveDetailContract.View provideLeaveDetailView(LeaveDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLeaveDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
