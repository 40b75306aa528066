/*
 * Gives the graph an OperateRevokeContract.View. get and the static provideOperateRevokeView both
 * call the module's argument-free provideOperateRevokeView. Either one throws NullPointerException
 * with the fixed message when the module returns null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.OperateRevokeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperateRevokeModule_ProvideOperateRevokeViewFactory
    implements Factory<OperateRevokeContract.View> {
  private final OperateRevokeModule module;

  public OperateRevokeModule_ProvideOperateRevokeViewFactory(OperateRevokeModule module) {
    this.module = module;
  }

  @Override
  public OperateRevokeContract.View get() {
    // This class caches nothing, so each get asks the module again, and whether the same view
    // comes back rests on the module's own implementation.
    return Preconditions.checkNotNull(
        module.provideOperateRevokeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OperateRevokeModule_ProvideOperateRevokeViewFactory create(
      OperateRevokeModule module) {
    return new OperateRevokeModule_ProvideOperateRevokeViewFactory(module);
  }

  /** Proxies {@link OperateRevokeModule#provideOperateRevokeView()}. */
  public static OperateRevokeContract.View provideOperateRevokeView(
      OperateRevokeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOperateRevokeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
