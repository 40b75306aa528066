/*
 * Exposes the AdapterWorkTimeList returned by WorkTimeModule.adapterWorkTimeList() as a Dagger
 * Factory; get() and the static adapterWorkTimeList follow the same path.
 */
package com.zenvevel.oa.di.module;

import com.zenvevel.oa.mvp.ui.adapter.AdapterWorkTimeList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkTimeModule_AdapterWorkTimeListFactory implements Factory<AdapterWorkTimeList> {
  private final WorkTimeModule module;

  public WorkTimeModule_AdapterWorkTimeListFactory(WorkTimeModule module) {
    this.module = module;
  }

  @Override
  public AdapterWorkTimeList get() {
    return adapterWorkTimeList(module);
  }

  public static WorkTimeModule_AdapterWorkTimeListFactory create(WorkTimeModule module) {
    return new WorkTimeModule_AdapterWorkTimeListFactory(module);
  }

  public static AdapterWorkTimeList adapterWorkTimeList(WorkTimeModule instance) {
    // Each call asks the module again; a null adapter causes NullPointerException with this
    // message rather than an injected null.
    return Preconditions.checkNotNull(instance.adapterWorkTimeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
