/*
 * Puts an ApplyDetailPresenter into an ApplyDetailActivity: the Provider passed at construction is
 * kept, and every injectMembers call takes one presenter from it and passes it to the base
 * activity's injector to store.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.ApplyDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDetailActivity_MembersInjector implements MembersInjector<ApplyDetailActivity> {
  private final Provider<ApplyDetailPresenter> mPresenterProvider;

  public ApplyDetailActivity_MembersInjector(Provider<ApplyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyDetailActivity> create(
      Provider<ApplyDetailPresenter> mPresenterProvider) {
    return new ApplyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyDetailActivity instance) {
    // get() runs on each call, so injecting the same activity again may replace its presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
