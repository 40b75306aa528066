/*
 * Injects a CostPresenter into a CostActivity through Dagger's members-injection contract, and
 * hands the actual field write to the base-activity injector.
 */
package com.zenvevel.assess.mvp.ui.activity;

import com.zenvevel.assess.mvp.presenter.CostPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CostActivity_MembersInjector implements MembersInjector<CostActivity> {
  private final Provider<CostPresenter> mPresenterProvider;

  public CostActivity_MembersInjector(Provider<CostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CostActivity> create(Provider<CostPresenter> mPresenterProvider) {
    return new CostActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CostActivity instance) {
    // The provider is asked on every call, so whether the activity gets a shared presenter or a
    // new one depends on how that provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
