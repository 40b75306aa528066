/*
 * Sets the presenter of a ChangeUpdateDetailActivity through the base activity's setter, taking
 * one value from the provider per injectMembers call. No other field is written.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity;

import com.zenvevel.engin.changemanage.mvp.presenter.ChangeUpdateDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUpdateDetailActivity_MembersInjector implements MembersInjector<ChangeUpdateDetailActivity> {
  /**
   * Fixed at construction and read on each injection. Whether two calls yield the same presenter
   * depends on how the provider was bound.
   */
  private final Provider<ChangeUpdateDetailPresenter> mPresenterProvider;

  public ChangeUpdateDetailActivity_MembersInjector(
      Provider<ChangeUpdateDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeUpdateDetailActivity> create(
      Provider<ChangeUpdateDetailPresenter> mPresenterProvider) {
    return new ChangeUpdateDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeUpdateDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
