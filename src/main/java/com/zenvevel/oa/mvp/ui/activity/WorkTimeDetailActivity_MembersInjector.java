/*
 * Injects the presenter into a WorkTimeDetailActivity. Each injectMembers call obtains a presenter
 * from the provider kept since construction and lets the base activity's injector set it on the
 * given instance.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.WorkTimeDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTimeDetailActivity_MembersInjector implements MembersInjector<WorkTimeDetailActivity> {
  private final Provider<WorkTimeDetailPresenter> mPresenterProvider;

  public WorkTimeDetailActivity_MembersInjector(
      Provider<WorkTimeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkTimeDetailActivity> create(
      Provider<WorkTimeDetailPresenter> mPresenterProvider) {
    return new WorkTimeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTimeDetailActivity instance) {
    // This injector sets nothing besides the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
