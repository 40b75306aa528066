/*
 * Gives the graph a LeaveListContract.View. get and the static provideLeaveListView both call the
 * module's provideLeaveListView, which takes no arguments. Either one throws NullPointerException
 * with the fixed message if the module returns null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.LeaveListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveListModule_ProvideLeaveListViewFactory
    implements Factory<LeaveListContract.View> {
  private final LeaveListModule module;

  public LeaveListModule_ProvideLeaveListViewFactory(LeaveListModule module) {
    this.module = module;
  }

  @Override
  public LeaveListContract.View get() {
    // Nothing is cached here, so every get asks the module again and the module alone decides
    // whether the same view comes back.
    return Preconditions.checkNotNull(
        module.provideLeaveListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaveListModule_ProvideLeaveListViewFactory create(LeaveListModule module) {
    return new LeaveListModule_ProvideLeaveListViewFactory(module);
  }

  /** Proxies {@link LeaveListModule#provideLeaveListView()}. */
  public static LeaveListContract.View provideLeaveListView(LeaveListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLeaveListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
