/*
 * Populates a PlanChooseFragment with its presenter, a plan adapter and a step adapter from Dagger
 * providers. The three providers are kept as final fields and read only inside injectMembers, with
 * one get() per field per call. Calling it twice on one fragment therefore overwrites all three
 * fields with whatever the providers return then. The setter names follow the field names, which
 * have no m prefix.
 */
package com.zenvevel.km.mvp.ui.fragment;

import com.zenvevel.common.base.IBaseDialogFragment_MembersInjector;
import com.zenvevel.km.mvp.presenter.PlanChoosePresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterBuildPlan;
import com.zenvevel.km.mvp.ui.adapter.AdapterStep;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanChooseFragment_MembersInjector implements MembersInjector<PlanChooseFragment> {
  private final Provider<PlanChoosePresenter> mPresenterProvider;

  private final Provider<AdapterBuildPlan> planAdapterProvider;

  private final Provider<AdapterStep> stepAdapterProvider;

  public PlanChooseFragment_MembersInjector(Provider<PlanChoosePresenter> mPresenterProvider,
      Provider<AdapterBuildPlan> planAdapterProvider, Provider<AdapterStep> stepAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.planAdapterProvider = planAdapterProvider;
    this.stepAdapterProvider = stepAdapterProvider;
  }

  public static MembersInjector<PlanChooseFragment> create(
      Provider<PlanChoosePresenter> mPresenterProvider,
      Provider<AdapterBuildPlan> planAdapterProvider, Provider<AdapterStep> stepAdapterProvider) {
    return new PlanChooseFragment_MembersInjector(mPresenterProvider, planAdapterProvider, stepAdapterProvider);
  }

  @Override
  public void injectMembers(PlanChooseFragment instance) {
    // The presenter is assigned through the shared base-dialog helper before either adapter, so a
    // provider failure there leaves both adapters unset.
    IBaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectPlanAdapter(instance, planAdapterProvider.get());
    injectStepAdapter(instance, stepAdapterProvider.get());
  }

  public static void injectPlanAdapter(PlanChooseFragment instance,
      AdapterBuildPlan planAdapter) {
    instance.planAdapter = planAdapter;
  }

  /**
   * A direct assignment with no checks: stepAdapter must be accessible from this package, and a
   * null argument is stored as is.
   */
  public static void injectStepAdapter(PlanChooseFragment instance, AdapterStep stepAdapter) {
    instance.stepAdapter = stepAdapter;
  }
}
