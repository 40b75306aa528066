/*
 * Supplies a ClockActivity with its presenter for Dagger. The provider is kept from construction
 * and read once per injectMembers call, and the value goes to the base-activity injector, which
 * does the field write.
 */
package com.zenvevel.ring.mvp.ui.activity;

import com.zenvevel.ring.mvp.presenter.ClockPresenter;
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

  /**
   * Only the presenter is set here; this method writes no other field of the activity.
   */
  @Override
  public void injectMembers(ClockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
