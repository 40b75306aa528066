/*
 * Injects an ApplyManagementActivity with its presenter by keeping a Provider and, on each
 * injectMembers call, handing the provided ApplyManagementPresenter to the base activity's
 * presenter injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.ApplyManagementPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyManagementActivity_MembersInjector implements MembersInjector<ApplyManagementActivity> {
  private final Provider<ApplyManagementPresenter> mPresenterProvider;

  public ApplyManagementActivity_MembersInjector(Provider<ApplyManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector as the MembersInjector interface type; it behaves the same as calling
   * the constructor.
   */
  public static MembersInjector<ApplyManagementActivity> create(Provider<ApplyManagementPresenter> mPresenterProvider) {
    return new ApplyManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyManagementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
