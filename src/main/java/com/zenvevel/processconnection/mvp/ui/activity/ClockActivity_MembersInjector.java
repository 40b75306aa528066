/*
 * Gives a ClockActivity its presenter. Each injectMembers call asks the provider passed at
 * construction for one ClockPresenter and passes it to the base-activity injector.
 */
package com.zenvevel.processconnection.mvp.ui.activity;

import com.zenvevel.processconnection.mvp.presenter.ClockPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockActivity_MembersInjector implements MembersInjector<ClockActivity> {
  private final Provider<ClockPresenter> mPresenterProvider;

  public ClockActivity_MembersInjector(Provider<ClockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClockActivity> create(
      Provider<ClockPresenter> mPresenterProvider) {
    return new ClockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
