/*
 * Supplies WorkTimeContract.View from WorkTimeModule through the Factory get() method, which
 * defers to the static provideWorkTimeView.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.WorkTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkTimeModule_ProvideWorkTimeViewFactory implements Factory<WorkTimeContract.View> {
  private final WorkTimeModule module;

  public WorkTimeModule_ProvideWorkTimeViewFactory(WorkTimeModule module) {
    this.module = module;
  }

  @Override
  public WorkTimeContract.View get() {
    return provideWorkTimeView(module);
  }

  public static WorkTimeModule_ProvideWorkTimeViewFactory create(WorkTimeModule module) {
    return new WorkTimeModule_ProvideWorkTimeViewFactory(module);
  }

  public static WorkTimeContract.View provideWorkTimeView(WorkTimeModule instance) {
    // The module is asked on every call, and checkNotNull throws NullPointerException with this
    // message if it returns null, keeping the non-@Nullable contract.
    return Preconditions.checkNotNull(instance.provideWorkTimeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
