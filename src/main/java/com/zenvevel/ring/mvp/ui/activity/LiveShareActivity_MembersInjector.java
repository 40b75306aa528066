/*
 * Gives a LiveShareActivity its presenter for Dagger. The stored provider is read once per
 * injectMembers call, and the result is passed to the base-activity injector, which performs the
 * field write.
 */
package com.zenvevel.ring.mvp.ui.activity;

import com.zenvevel.ring.mvp.presenter.LiveSharePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveShareActivity_MembersInjector implements MembersInjector<LiveShareActivity> {
  private final Provider<LiveSharePresenter> mPresenterProvider;

  public LiveShareActivity_MembersInjector(Provider<LiveSharePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveShareActivity> create(
      Provider<LiveSharePresenter> mPresenterProvider) {
    return new LiveShareActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Calling this again on the same activity reads the provider again and replaces the presenter
   * with what it returns.
   */
  @Override
  public void injectMembers(LiveShareActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
