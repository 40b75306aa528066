/*
 * Sets the Home1Presenter on a Home1Activity through the base activity's injector, taking the
 * presenter from a Provider held since construction.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.Home1Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Home1Activity_MembersInjector implements MembersInjector<Home1Activity> {
  private final Provider<Home1Presenter> mPresenterProvider;

  public Home1Activity_MembersInjector(Provider<Home1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Home1Activity> create(
      Provider<Home1Presenter> mPresenterProvider) {
    return new Home1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Home1Activity instance) {
    // A fresh get() runs on each call; the provider decides whether that yields a new or a shared
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
