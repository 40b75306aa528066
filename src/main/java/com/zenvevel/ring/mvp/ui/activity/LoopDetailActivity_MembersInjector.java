/*
 * Gives a LoopDetailActivity its presenter for Dagger by holding one provider and, on each
 * injectMembers call, passing its current value to the base-activity injector.
 */
package com.zenvevel.ring.mvp.ui.activity;

import com.zenvevel.ring.mvp.presenter.LoopDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoopDetailActivity_MembersInjector implements MembersInjector<LoopDetailActivity> {
  private final Provider<LoopDetailPresenter> mPresenterProvider;

  /**
   * The provider is only stored here; nothing is fetched until injectMembers runs, so building the
   * injector creates no presenter.
   */
  public LoopDetailActivity_MembersInjector(Provider<LoopDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoopDetailActivity> create(
      Provider<LoopDetailPresenter> mPresenterProvider) {
    return new LoopDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoopDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
