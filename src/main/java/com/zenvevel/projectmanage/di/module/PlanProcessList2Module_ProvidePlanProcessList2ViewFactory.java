/*
 * Supplies PlanProcessList2Contract.View by passing each get() to
 * PlanProcessList2Module.providePlanProcessList2View. It holds only the module and stores no
 * result between calls.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.PlanProcessList2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanProcessList2Module_ProvidePlanProcessList2ViewFactory implements Factory<PlanProcessList2Contract.View> {
  private final PlanProcessList2Module module;

  public PlanProcessList2Module_ProvidePlanProcessList2ViewFactory(
      PlanProcessList2Module module) {
    this.module = module;
  }

  @Override
  public PlanProcessList2Contract.View get() {
    return providePlanProcessList2View(module);
  }

  /**
   * Static entry point, so a component can build the factory without naming its constructor.
   */
  public static PlanProcessList2Module_ProvidePlanProcessList2ViewFactory create(
      PlanProcessList2Module module) {
    return new PlanProcessList2Module_ProvidePlanProcessList2ViewFactory(module);
  }

  public static PlanProcessList2Contract.View providePlanProcessList2View(
      PlanProcessList2Module instance) {
    // The provision is not marked @Nullable, so a null view throws NullPointerException here with
    // this message rather than being injected into a caller.
    return Preconditions.checkNotNull(instance.providePlanProcessList2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
