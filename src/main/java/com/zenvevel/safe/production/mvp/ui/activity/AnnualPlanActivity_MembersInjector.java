/*
 * Fills in an already-built AnnualPlanActivity's dependencies from two Dagger providers: the
 * presenter and the AdapterAnnualPlan adapter. injectMembers asks each provider for one value per
 * call. The presenter goes to the base activity's injector, and the adapter is written straight
 * into the activity's field.
 */
package com.zenvevel.safe.production.mvp.ui.activity;

import com.zenvevel.safe.production.mvp.presenter.AnnualPlanPresenter;
import com.zenvevel.safe.production.mvp.ui.adapter.AdapterAnnualPlan;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnualPlanActivity_MembersInjector implements MembersInjector<AnnualPlanActivity> {
  private final Provider<AnnualPlanPresenter> mPresenterProvider;

  private final Provider<AdapterAnnualPlan> adapterAnnualPlanProvider;

  public AnnualPlanActivity_MembersInjector(
      Provider<AnnualPlanPresenter> mPresenterProvider,
      Provider<AdapterAnnualPlan> adapterAnnualPlanProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAnnualPlanProvider = adapterAnnualPlanProvider;
  }

  public static MembersInjector<AnnualPlanActivity> create(
      Provider<AnnualPlanPresenter> mPresenterProvider,
      Provider<AdapterAnnualPlan> adapterAnnualPlanProvider) {
    return new AnnualPlanActivity_MembersInjector(mPresenterProvider, adapterAnnualPlanProvider);
  }

  @Override
  public void injectMembers(AnnualPlanActivity instance) {
    // The presenter goes through the shared base-activity injector, which sets the field declared
    // on the base class. The subclass's own adapter field is set after it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterAnnualPlan(instance, adapterAnnualPlanProvider.get());
  }

  /**
   * Being static, a component can set the field on an instance it already holds without building
   * an injector. The field must be visible within the package for this direct write to compile.
   */
  public static void injectAdapterAnnualPlan(AnnualPlanActivity instance,
      AdapterAnnualPlan adapterAnnualPlan) {
    instance.adapterAnnualPlan = adapterAnnualPlan;
  }
}
