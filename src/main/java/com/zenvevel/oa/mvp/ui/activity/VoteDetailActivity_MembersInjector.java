/*
 * Injects the presenter into a VoteDetailActivity. The provider given at construction is kept, and
 * injectMembers asks it for a presenter and lets the base activity's injector assign it.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.VoteDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteDetailActivity_MembersInjector implements MembersInjector<VoteDetailActivity> {
  private final Provider<VoteDetailPresenter> mPresenterProvider;

  public VoteDetailActivity_MembersInjector(Provider<VoteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoteDetailActivity> create(
      Provider<VoteDetailPresenter> mPresenterProvider) {
    return new VoteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoteDetailActivity instance) {
    // The provider is consulted only here, so no presenter is obtained until an activity instance
    // is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
