/*
 * Injects a WeekPlanActivity with two dependencies taken from two providers. The presenter is set
 * through the base activity's injector, and an AdapterWeekPlan is written straight into the
 * activity's mAdapter field.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.WeekPlanPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterWeekPlan;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekPlanActivity_MembersInjector implements MembersInjector<WeekPlanActivity> {
  private final Provider<WeekPlanPresenter> mPresenterProvider;

  private final Provider<AdapterWeekPlan> mAdapterProvider;

  public WeekPlanActivity_MembersInjector(Provider<WeekPlanPresenter> mPresenterProvider,
      Provider<AdapterWeekPlan> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<WeekPlanActivity> create(
      Provider<WeekPlanPresenter> mPresenterProvider, Provider<AdapterWeekPlan> mAdapterProvider) {
    return new WeekPlanActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(WeekPlanActivity instance) {
    // The presenter goes in first, through the base injector, and the activity's own adapter field
    // is set after it; both values are fetched within this one call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Being static, this sets the adapter on an instance without any provider. Because it writes the
   * field directly, mAdapter must not be private in WeekPlanActivity.
   */
  public static void injectMAdapter(WeekPlanActivity instance, AdapterWeekPlan mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
