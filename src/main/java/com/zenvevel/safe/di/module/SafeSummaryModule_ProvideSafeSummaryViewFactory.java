/*
 * Dagger Factory that returns the SafeSummaryContract.View given by
 * SafeSummaryModule.provideSafeSummaryView. get forwards to the static method, which calls the
 * module and refuses null.
 */
package com.zenvevel.safe.di.module;

import com.zenvevel.safe.mvp.contract.SafeSummaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeSummaryModule_ProvideSafeSummaryViewFactory
    implements Factory<SafeSummaryContract.View> {
  private final SafeSummaryModule module;

  public SafeSummaryModule_ProvideSafeSummaryViewFactory(SafeSummaryModule module) {
    this.module = module;
  }

  @Override
  public SafeSummaryContract.View get() {
    // Each get reaches the module again, since this factory stores no view.
    return provideSafeSummaryView(module);
  }

  public static SafeSummaryModule_ProvideSafeSummaryViewFactory create(SafeSummaryModule module) {
    return new SafeSummaryModule_ProvideSafeSummaryViewFactory(module);
  }

  public static SafeSummaryContract.View provideSafeSummaryView(SafeSummaryModule instance) {
    // A null view becomes a NullPointerException carrying the message below, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideSafeSummaryView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
