/*
 * Wires a HandApprovalActivity to its HandApprovalPresenter by holding a Provider and, whenever
 * injectMembers runs, passing the provided presenter to the base activity's injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.HandApprovalPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandApprovalActivity_MembersInjector implements MembersInjector<HandApprovalActivity> {
  /**
   * Set once in the constructor and never reassigned, so one injector always draws from the same
   * provider.
   */
  private final Provider<HandApprovalPresenter> mPresenterProvider;

  public HandApprovalActivity_MembersInjector(Provider<HandApprovalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HandApprovalActivity> create(
      Provider<HandApprovalPresenter> mPresenterProvider) {
    return new HandApprovalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandApprovalActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
