/*
 * Supplies LeaveAddContract.View by calling the held module's provideLeaveAddView on each get(),
 * with no other dependency and no cached value.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.LeaveAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveAddModule_ProvideLeaveAddViewFactory
    implements Factory<LeaveAddContract.View> {
  private final LeaveAddModule module;

  public LeaveAddModule_ProvideLeaveAddViewFactory(LeaveAddModule module) {
    this.module = module;
  }

  @Override
  public LeaveAddContract.View get() {
    return provideLeaveAddView(module);
  }

  public static LeaveAddModule_ProvideLeaveAddViewFactory create(LeaveAddModule module) {
    return new LeaveAddModule_ProvideLeaveAddViewFactory(module);
  }

  /**
   * Static so the module call and the null check can run without a factory. A null view throws
   * NullPointerException with this message.
   */
  public static LeaveAddContract.View provideLeaveAddView(LeaveAddModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLeaveAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
