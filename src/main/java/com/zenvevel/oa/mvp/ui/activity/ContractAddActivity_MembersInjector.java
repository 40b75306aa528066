/*
 * Gives a ContractAddActivity its presenter: the stored Provider is asked for one
 * ContractAddPresenter on each injectMembers call, and the base activity's injector assigns it.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.ContractAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractAddActivity_MembersInjector implements MembersInjector<ContractAddActivity> {
  /**
   * Not read at construction; only injectMembers calls get() on it.
   */
  private final Provider<ContractAddPresenter> mPresenterProvider;

  public ContractAddActivity_MembersInjector(Provider<ContractAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector under the MembersInjector interface.
   */
  public static MembersInjector<ContractAddActivity> create(
      Provider<ContractAddPresenter> mPresenterProvider) {
    return new ContractAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
