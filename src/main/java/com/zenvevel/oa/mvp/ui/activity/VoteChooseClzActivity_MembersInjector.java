/*
 * Supplies a VoteChooseClzActivity with its presenter. The stored provider is asked for a
 * presenter each time injectMembers runs, and the result goes to the base activity's injector,
 * which sets it on the instance.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.VoteChooseClzPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteChooseClzActivity_MembersInjector implements MembersInjector<VoteChooseClzActivity> {
  private final Provider<VoteChooseClzPresenter> mPresenterProvider;

  public VoteChooseClzActivity_MembersInjector(Provider<VoteChooseClzPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoteChooseClzActivity> create(
      Provider<VoteChooseClzPresenter> mPresenterProvider) {
    return new VoteChooseClzActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoteChooseClzActivity instance) {
    // get() is called once per injection, so whether two activities share one presenter depends on
    // how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
