/*
 * Injects a LeaveDetailActivity's presenter by holding a Provider and, on each injectMembers call,
 * passing the LeaveDetailPresenter it returns to the base activity's injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.LeaveDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveDetailActivity_MembersInjector implements MembersInjector<LeaveDetailActivity> {
  /**
   * Final and assigned only by the constructor; get() is called at injection time, not at
   * construction.
   */
  private final Provider<LeaveDetailPresenter> mPresenterProvider;

  public LeaveDetailActivity_MembersInjector(Provider<LeaveDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveDetailActivity> create(
      Provider<LeaveDetailPresenter> mPresenterProvider) {
    return new LeaveDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
