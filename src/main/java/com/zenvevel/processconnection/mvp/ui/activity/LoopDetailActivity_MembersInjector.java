/*
 * Supplies a LoopDetailActivity with its presenter. The constructor or create stores a provider,
 * and each injectMembers call fetches one LoopDetailPresenter from it for the base-activity
 * injector.
 */
package com.zenvevel.processconnection.mvp.ui.activity;

import com.zenvevel.processconnection.mvp.presenter.LoopDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoopDetailActivity_MembersInjector implements MembersInjector<LoopDetailActivity> {
  private final Provider<LoopDetailPresenter> mPresenterProvider;

  public LoopDetailActivity_MembersInjector(Provider<LoopDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoopDetailActivity> create(
      Provider<LoopDetailPresenter> mPresenterProvider) {
    return new LoopDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoopDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
