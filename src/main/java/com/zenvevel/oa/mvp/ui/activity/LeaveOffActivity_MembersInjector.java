/*
 * Gives a LeaveOffActivity its LeaveOffPresenter: the Provider kept since construction is queried
 * once per injectMembers call, and the result goes to the base activity's injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.LeaveOffPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveOffActivity_MembersInjector implements MembersInjector<LeaveOffActivity> {
  /**
   * Only injectMembers reads this field.
   */
  private final Provider<LeaveOffPresenter> mPresenterProvider;

  public LeaveOffActivity_MembersInjector(Provider<LeaveOffPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns the injector as the MembersInjector interface.
   */
  public static MembersInjector<LeaveOffActivity> create(
      Provider<LeaveOffPresenter> mPresenterProvider) {
    return new LeaveOffActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaveOffActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
