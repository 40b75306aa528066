/*
 * Gives the graph an OperateCopyContract.View by calling the module's provideOperateCopyView,
 * either through get on a factory from create or through the static proxy. A null return throws
 * NullPointerException with the fixed message.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.OperateCopyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperateCopyModule_ProvideOperateCopyViewFactory
    implements Factory<OperateCopyContract.View> {
  private final OperateCopyModule module;

  public OperateCopyModule_ProvideOperateCopyViewFactory(OperateCopyModule module) {
    this.module = module;
  }

  @Override
  public OperateCopyContract.View get() {
    // No view is held here; each get calls the module again, so repeated calls return the same
    // object only if the module does.
    return Preconditions.checkNotNull(
        module.provideOperateCopyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OperateCopyModule_ProvideOperateCopyViewFactory create(OperateCopyModule module) {
    return new OperateCopyModule_ProvideOperateCopyViewFactory(module);
  }

  /** Proxies {@link OperateCopyModule#provideOperateCopyView()}. */
  public static OperateCopyContract.View provideOperateCopyView(OperateCopyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOperateCopyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
