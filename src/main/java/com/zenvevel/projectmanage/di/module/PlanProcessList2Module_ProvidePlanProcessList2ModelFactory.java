/*
 * Supplies PlanProcessList2Contract.Model for Dagger: get() fetches a PlanProcessList2Model from
 * modelProvider, passes it to PlanProcessList2Module.providePlanProcessList2Model, and returns the
 * result once it is known to be non-null. The static create and providePlanProcessList2Model
 * methods let a component build the factory or run the provision without one.
 */
package com.zenvevel.projectmanage.di.module;

import com.zenvevel.projectmanage.mvp.contract.PlanProcessList2Contract;
import com.zenvevel.projectmanage.mvp.model.PlanProcessList2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanProcessList2Module_ProvidePlanProcessList2ModelFactory implements Factory<PlanProcessList2Contract.Model> {
  private final PlanProcessList2Module module;

  /**
   * Resolved only inside get() and never in the constructor.
   */
  private final Provider<PlanProcessList2Model> modelProvider;

  public PlanProcessList2Module_ProvidePlanProcessList2ModelFactory(
      PlanProcessList2Module module, Provider<PlanProcessList2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanProcessList2Contract.Model get() {
    // The model is obtained before the module runs, so a failure there leaves the module
    // untouched.
    return providePlanProcessList2Model(module, modelProvider.get());
  }

  public static PlanProcessList2Module_ProvidePlanProcessList2ModelFactory create(
      PlanProcessList2Module module, Provider<PlanProcessList2Model> modelProvider) {
    return new PlanProcessList2Module_ProvidePlanProcessList2ModelFactory(module, modelProvider);
  }

  public static PlanProcessList2Contract.Model providePlanProcessList2Model(
      PlanProcessList2Module instance, PlanProcessList2Model model) {
    return Preconditions.checkNotNull(instance.providePlanProcessList2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
