/*
 * Exposes PlanProcessList2Module.adapter() as a Dagger Factory for AdapterPlanProcess2. Every
 * get() calls the module method again, so this class does not handle sharing one adapter across
 * injections.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterPlanProcess2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanProcessList2Module_AdapterFactory implements Factory<AdapterPlanProcess2> {
  private final PlanProcessList2Module module;

  public PlanProcessList2Module_AdapterFactory(PlanProcessList2Module module) {
    this.module = module;
  }

  @Override
  public AdapterPlanProcess2 get() {
    return adapter(module);
  }

  public static PlanProcessList2Module_AdapterFactory create(PlanProcessList2Module module) {
    return new PlanProcessList2Module_AdapterFactory(module);
  }

  public static AdapterPlanProcess2 adapter(PlanProcessList2Module instance) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
