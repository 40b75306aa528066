/*
 * Hands out an ApplyDetailContract.View: get() delegates to provideApplyDetailView, which asks the
 * ApplyDetailModule and refuses a null answer.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.ApplyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyDetailModule_ProvideApplyDetailViewFactory implements Factory<ApplyDetailContract.View> {
  private final ApplyDetailModule module;

  public ApplyDetailModule_ProvideApplyDetailViewFactory(ApplyDetailModule module) {
    this.module = module;
  }

  @Override
  public ApplyDetailContract.View get() {
    return provideApplyDetailView(module);
  }

  public static ApplyDetailModule_ProvideApplyDetailViewFactory create(ApplyDetailModule module) {
    return new ApplyDetailModule_ProvideApplyDetailViewFactory(module);
  }

  public static ApplyDetailContract.View provideApplyDetailView(ApplyDetailModule instance) {
    // The module's provideApplyDetailView must return non-null when get() runs; otherwise this
    // throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideApplyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
