/*
 * Gives out the ApplyManagementContract.View that ApplyManagementModule returns, with a null check
 * on the way out. The module is the only input, and it is held from construction onward.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ApplyManagementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyManagementModule_ProvideApplyManagementViewFactory implements Factory<ApplyManagementContract.View> {
  private final ApplyManagementModule module;

  public ApplyManagementModule_ProvideApplyManagementViewFactory(ApplyManagementModule module) {
    this.module = module;
  }

  @Override
  public ApplyManagementContract.View get() {
    return provideApplyManagementView(module);
  }

  public static ApplyManagementModule_ProvideApplyManagementViewFactory create(
      ApplyManagementModule module) {
    return new ApplyManagementModule_ProvideApplyManagementViewFactory(module);
  }

  public static ApplyManagementContract.View provideApplyManagementView(
      ApplyManagementModule instance) {
    // A null view from the module ends here in a NullPointerException that carries the message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideApplyManagementView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
