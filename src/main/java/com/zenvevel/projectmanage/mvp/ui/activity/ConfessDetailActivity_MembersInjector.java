/*
 * Passes a ConfessDetailPresenter from its provider to an existing ConfessDetailActivity by
 * calling BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.projectmanage.mvp.ui.activity;

import com.zenvevel.projectmanage.mvp.presenter.ConfessDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfessDetailActivity_MembersInjector implements MembersInjector<ConfessDetailActivity> {
  private final Provider<ConfessDetailPresenter> mPresenterProvider;

  public ConfessDetailActivity_MembersInjector(Provider<ConfessDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfessDetailActivity> create(
      Provider<ConfessDetailPresenter> mPresenterProvider) {
    return new ConfessDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Reads the provider anew on each call, so injecting the same activity twice passes whatever the
   * provider yields the second time.
   */
  @Override
  public void injectMembers(ConfessDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
