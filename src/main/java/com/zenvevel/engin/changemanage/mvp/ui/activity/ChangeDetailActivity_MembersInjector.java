/*
 * Sets only the presenter of a ChangeDetailActivity by passing the base activity's setter one
 * value, taken from the provider on each injectMembers call.
 */
package com.zenvevel.engin.changemanage.mvp.ui.activity;

import com.zenvevel.engin.changemanage.mvp.presenter.ChangeDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeDetailActivity_MembersInjector implements MembersInjector<ChangeDetailActivity> {
  private final Provider<ChangeDetailPresenter> mPresenterProvider;

  public ChangeDetailActivity_MembersInjector(
      Provider<ChangeDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeDetailActivity> create(
      Provider<ChangeDetailPresenter> mPresenterProvider) {
    return new ChangeDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeDetailActivity instance) {
    // Only the inherited presenter field is written, and the fields declared by
    // ChangeDetailActivity itself are left as they are.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
