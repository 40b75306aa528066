/*
 * Gives a SafeHomeActivity its presenter by drawing one from a single provider and passing it to
 * the base-activity helper. No other fields are injected.
 */
package com.zenvevel.safe.mvp.ui.activity;

import com.zenvevel.safe.mvp.presenter.SafeHomePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeHomeActivity_MembersInjector implements MembersInjector<SafeHomeActivity> {
  private final Provider<SafeHomePresenter> mPresenterProvider;

  public SafeHomeActivity_MembersInjector(Provider<SafeHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the provider in a new injector without resolving it.
   */
  public static MembersInjector<SafeHomeActivity> create(
      Provider<SafeHomePresenter> mPresenterProvider) {
    return new SafeHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafeHomeActivity instance) {
    // Only the inherited presenter field is filled here, because this activity declares no extra
    // injectable fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
