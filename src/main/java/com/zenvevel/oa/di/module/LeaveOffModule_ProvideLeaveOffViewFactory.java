/*
 * Gives the graph a LeaveOffContract.View by calling the module's provideLeaveOffView, either
 * through get on a factory made by create or through the static proxy. A null return throws
 * NullPointerException with the fixed message.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.LeaveOffContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaveOffModule_ProvideLeaveOffViewFactory
    implements Factory<LeaveOffContract.View> {
  private final LeaveOffModule module;

  public LeaveOffModule_ProvideLeaveOffViewFactory(LeaveOffModule module) {
    this.module = module;
  }

  @Override
  public LeaveOffContract.View get() {
    // No value is kept between calls, so each get goes back to the module.
    return Preconditions.checkNotNull(
        module.provideLeaveOffView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LeaveOffModule_ProvideLeaveOffViewFactory create(LeaveOffModule module) {
    return new LeaveOffModule_ProvideLeaveOffViewFactory(module);
  }

  /** Proxies {@link LeaveOffModule#provideLeaveOffView()}. */
  public static LeaveOffContract.View provideLeaveOffView(LeaveOffModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLeaveOffView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
