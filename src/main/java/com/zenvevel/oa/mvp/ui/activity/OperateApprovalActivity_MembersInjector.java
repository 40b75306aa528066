/*
 * Injects an OperateApprovalActivity with its OperateApprovalPresenter: the stored Provider is
 * asked once per injectMembers call, and the base activity's injector sets the result.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.OperateApprovalPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperateApprovalActivity_MembersInjector implements MembersInjector<OperateApprovalActivity> {
  private final Provider<OperateApprovalPresenter> mPresenterProvider;

  public OperateApprovalActivity_MembersInjector(
      Provider<OperateApprovalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector as MembersInjector.
   */
  public static MembersInjector<OperateApprovalActivity> create(
      Provider<OperateApprovalPresenter> mPresenterProvider) {
    return new OperateApprovalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperateApprovalActivity instance) {
    // A second call on the same activity replaces the presenter with whatever the provider returns
    // at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
