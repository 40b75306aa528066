/*
 * Provides a WeekPlanAddActivity with its presenter. The presenter provider is stored once, and
 * each injectMembers call takes a presenter from it and passes it, with the activity, to the base
 * activity's injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.WeekPlanAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekPlanAddActivity_MembersInjector implements MembersInjector<WeekPlanAddActivity> {
  private final Provider<WeekPlanAddPresenter> mPresenterProvider;

  public WeekPlanAddActivity_MembersInjector(Provider<WeekPlanAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeekPlanAddActivity> create(
      Provider<WeekPlanAddPresenter> mPresenterProvider) {
    return new WeekPlanAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeekPlanAddActivity instance) {
    // This injector sets nothing besides the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
