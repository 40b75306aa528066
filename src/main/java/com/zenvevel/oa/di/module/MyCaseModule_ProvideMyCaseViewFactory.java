/*
 * Gives the graph a MyCaseContract.View. get and the static proxy both call the module's
 * provideMyCaseView and throw NullPointerException with the fixed message when it yields null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.MyCaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCaseModule_ProvideMyCaseViewFactory
    implements Factory<MyCaseContract.View> {
  private final MyCaseModule module;

  public MyCaseModule_ProvideMyCaseViewFactory(MyCaseModule module) {
    this.module = module;
  }

  @Override
  public MyCaseContract.View get() {
    // Nothing is stored between calls; each get asks the module again, so identity of the returned
    // view is up to the module.
    return Preconditions.checkNotNull(
        module.provideMyCaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyCaseModule_ProvideMyCaseViewFactory create(MyCaseModule module) {
    return new MyCaseModule_ProvideMyCaseViewFactory(module);
  }

  /** Proxies {@link MyCaseModule#provideMyCaseView()}. */
  public static MyCaseContract.View provideMyCaseView(MyCaseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyCaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
