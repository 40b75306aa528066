/*
 * Supplies a CheckByOtherActivity with its presenter. injectMembers asks the provider for one
 * CheckByOtherPresenter and stores it through BaseActivity_MembersInjector.injectMPresenter, which
 * performs the actual field write.
 */
package com.zenvevel.performance.mvp.ui.activity;

import com.zenvevel.performance.mvp.presenter.CheckByOtherPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckByOtherActivity_MembersInjector implements MembersInjector<CheckByOtherActivity> {
  private final Provider<CheckByOtherPresenter> mPresenterProvider;

  public CheckByOtherActivity_MembersInjector(Provider<CheckByOtherPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckByOtherActivity> create(
      Provider<CheckByOtherPresenter> mPresenterProvider) {
    return new CheckByOtherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckByOtherActivity instance) {
    // Each call asks the provider again and overwrites the stored presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
