/*
 * Supplies WorkTimeDetailContract.View from WorkTimeDetailModule; the factory instance stores only
 * the module, and get() defers to the static provideWorkTimeDetailView.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.WorkTimeDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkTimeDetailModule_ProvideWorkTimeDetailViewFactory implements Factory<WorkTimeDetailContract.View> {
  private final WorkTimeDetailModule module;

  public WorkTimeDetailModule_ProvideWorkTimeDetailViewFactory(WorkTimeDetailModule module) {
    this.module = module;
  }

  @Override
  public WorkTimeDetailContract.View get() {
    return provideWorkTimeDetailView(module);
  }

  public static WorkTimeDetailModule_ProvideWorkTimeDetailViewFactory create(
      WorkTimeDetailModule module) {
    return new WorkTimeDetailModule_ProvideWorkTimeDetailViewFactory(module);
  }

  public static WorkTimeDetailContract.View provideWorkTimeDetailView(WorkTimeDetailModule instance) {
    // Calls the module's provideWorkTimeDetailView on every request and converts a null answer
    // into a NullPointerException carrying this message, so injection never receives null.
    return Preconditions.checkNotNull(instance.provideWorkTimeDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
