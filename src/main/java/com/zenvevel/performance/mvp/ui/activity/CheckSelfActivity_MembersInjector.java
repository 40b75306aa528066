/*
 * Supplies a CheckSelfActivity with a CheckSelfPresenter. injectMembers reads the provider once
 * and passes the result to BaseActivity_MembersInjector.injectMPresenter, which performs the
 * actual field write.
 */
package com.zenvevel.performance.mvp.ui.activity;

import com.zenvevel.performance.mvp.presenter.CheckSelfPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSelfActivity_MembersInjector implements MembersInjector<CheckSelfActivity> {
  private final Provider<CheckSelfPresenter> mPresenterProvider;

  public CheckSelfActivity_MembersInjector(Provider<CheckSelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckSelfActivity> create(
      Provider<CheckSelfPresenter> mPresenterProvider) {
    return new CheckSelfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckSelfActivity instance) {
    // Repeat calls ask the provider again and replace the stored presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
