/*
 * Supplies a ContractActivity with a ContractPresenter and an AdapterContract, both drawn from
 * Providers kept since construction; injectMembers stores the presenter via the base activity's
 * injector and then the adapter via the static injectMAdapter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.ContractPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterContract;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractActivity_MembersInjector implements MembersInjector<ContractActivity> {
  private final Provider<ContractPresenter> mPresenterProvider;

  private final Provider<AdapterContract> mAdapterProvider;

  public ContractActivity_MembersInjector(Provider<ContractPresenter> mPresenterProvider,
      Provider<AdapterContract> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ContractActivity> create(
      Provider<ContractPresenter> mPresenterProvider,
      Provider<AdapterContract> mAdapterProvider) {
    return new ContractActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ContractActivity instance) {
    // The order is fixed: presenter, then adapter, with one get() on each provider per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Callable without an injector instance; it writes mAdapter directly and throws
   * NullPointerException if instance is null.
   */
  public static void injectMAdapter(ContractActivity instance, AdapterContract mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
