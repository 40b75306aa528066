/*
 * Exposes the ProgressContract.View held by a ProgressModule as a Dagger Factory, routing get
 * through the static provideProgressView.
 */
package com.zenvevel.km.di.module;

import com.zenvevel.km.mvp.contract.ProgressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressModule_ProvideProgressViewFactory implements Factory<ProgressContract.View> {
  private final ProgressModule module;

  public ProgressModule_ProvideProgressViewFactory(ProgressModule module) {
    this.module = module;
  }

  @Override
  public ProgressContract.View get() {
    return provideProgressView(module);
  }

  public static ProgressModule_ProvideProgressViewFactory create(ProgressModule module) {
    return new ProgressModule_ProvideProgressViewFactory(module);
  }

  public static ProgressContract.View provideProgressView(ProgressModule module) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // the failure shows at creation time rather than later at use.
    return Preconditions.checkNotNull(module.provideProgressView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
