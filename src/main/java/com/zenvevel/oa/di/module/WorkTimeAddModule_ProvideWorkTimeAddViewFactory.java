/*
 * Supplies WorkTimeAddContract.View via WorkTimeAddModule; get() forwards to the static
 * provideWorkTimeAddView, which holds the only logic, a module call guarded against null.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.contract.WorkTimeAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkTimeAddModule_ProvideWorkTimeAddViewFactory implements Factory<WorkTimeAddContract.View> {
  private final WorkTimeAddModule module;

  public WorkTimeAddModule_ProvideWorkTimeAddViewFactory(WorkTimeAddModule module) {
    this.module = module;
  }

  @Override
  public WorkTimeAddContract.View get() {
    return provideWorkTimeAddView(module);
  }

  public static WorkTimeAddModule_ProvideWorkTimeAddViewFactory create(WorkTimeAddModule module) {
    return new WorkTimeAddModule_ProvideWorkTimeAddViewFactory(module);
  }

  public static WorkTimeAddContract.View provideWorkTimeAddView(WorkTimeAddModule instance) {
    // Nothing is cached in this class: each request calls the module, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWorkTimeAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
