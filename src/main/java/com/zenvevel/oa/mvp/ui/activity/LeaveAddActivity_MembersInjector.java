/*
 * Puts a LeaveAddPresenter into a LeaveAddActivity: every injectMembers call takes one presenter
 * from the Provider stored at construction, and the base activity's injector assigns it.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.LeaveAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveAddActivity_MembersInjector implements MembersInjector<LeaveAddActivity> {
  private final Provider<LeaveAddPresenter> mPresenterProvider;

  public LeaveAddActivity_MembersInjector(Provider<LeaveAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector; it is the same as calling the constructor.
   */
  public static MembersInjector<LeaveAddActivity> create(
      Provider<LeaveAddPresenter> mPresenterProvider) {
    return new LeaveAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
