/*
 * Supplies a CheckByOtherDetailActivity with its CheckByOtherDetailPresenter. The single provider
 * is read once per injectMembers call, and the value goes through
 * BaseActivity_MembersInjector.injectMPresenter, which owns the setter for the presenter field.
 */
package com.zenvevel.performance.mvp.ui.activity;

import com.zenvevel.performance.mvp.presenter.CheckByOtherDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckByOtherDetailActivity_MembersInjector implements MembersInjector<CheckByOtherDetailActivity> {
  private final Provider<CheckByOtherDetailPresenter> mPresenterProvider;

  public CheckByOtherDetailActivity_MembersInjector(
      Provider<CheckByOtherDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckByOtherDetailActivity> create(
      Provider<CheckByOtherDetailPresenter> mPresenterProvider) {
    return new CheckByOtherDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckByOtherDetailActivity instance) {
    // Only the presenter is set here, and repeating the call overwrites it with a new provider
    // result.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
