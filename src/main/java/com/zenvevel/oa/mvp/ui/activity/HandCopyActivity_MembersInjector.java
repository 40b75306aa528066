/*
 * Assigns a HandCopyActivity its presenter: each injectMembers call fetches one HandCopyPresenter
 * from the stored Provider and passes it to the base activity's presenter injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.HandCopyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandCopyActivity_MembersInjector implements MembersInjector<HandCopyActivity> {
  private final Provider<HandCopyPresenter> mPresenterProvider;

  public HandCopyActivity_MembersInjector(Provider<HandCopyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector; it behaves the same as the public
   * constructor.
   */
  public static MembersInjector<HandCopyActivity> create(
      Provider<HandCopyPresenter> mPresenterProvider) {
    return new HandCopyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HandCopyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
