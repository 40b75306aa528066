/*
 * Injects the presenter of a ContractDetailActivity: injectMembers takes a ContractDetailPresenter
 * from the Provider given at construction and lets the base activity's injector set it.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.ContractDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractDetailActivity_MembersInjector implements MembersInjector<ContractDetailActivity> {
  private final Provider<ContractDetailPresenter> mPresenterProvider;

  public ContractDetailActivity_MembersInjector(Provider<ContractDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractDetailActivity> create(
      Provider<ContractDetailPresenter> mPresenterProvider) {
    return new ContractDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractDetailActivity instance) {
    // Asks the provider once per call, so injecting the same activity again swaps in whatever the
    // provider returns at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
