/*
 * Gives a SurroundingWarnDetailActivity its presenter by pulling one from the single stored
 * provider and handing it to the base-activity helper. No other field is set.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.SurroundingWarnDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurroundingWarnDetailActivity_MembersInjector implements MembersInjector<SurroundingWarnDetailActivity> {
  private final Provider<SurroundingWarnDetailPresenter> mPresenterProvider;

  public SurroundingWarnDetailActivity_MembersInjector(
      Provider<SurroundingWarnDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector around the provider without calling it.
   */
  public static MembersInjector<SurroundingWarnDetailActivity> create(
      Provider<SurroundingWarnDetailPresenter> mPresenterProvider) {
    return new SurroundingWarnDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SurroundingWarnDetailActivity instance) {
    // The inherited presenter field is the only target, because this activity has no extra
    // injectable members.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
