/*
 * Wires ContractPayEachActivity with a presenter and an AdapterContractPayEach. The presenter goes
 * through BaseActivity_MembersInjector.injectMPresenter, and the adapter goes through the static
 * injectAdapterContractPayEach. create and the constructor only store the two providers, so
 * nothing is resolved until injectMembers runs.
 */
package com.zenvevel.engin.mvp.ui.activity;

import com.zenvevel.engin.mvp.presenter.ContractPayEachPresenter;
import com.zenvevel.engin.mvp.ui.adapter.AdapterContractPayEach;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractPayEachActivity_MembersInjector implements MembersInjector<ContractPayEachActivity> {
  private final Provider<ContractPayEachPresenter> mPresenterProvider;

  private final Provider<AdapterContractPayEach> adapterContractPayEachProvider;

  public ContractPayEachActivity_MembersInjector(
      Provider<ContractPayEachPresenter> mPresenterProvider,
      Provider<AdapterContractPayEach> adapterContractPayEachProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterContractPayEachProvider = adapterContractPayEachProvider;
  }

  public static MembersInjector<ContractPayEachActivity> create(
      Provider<ContractPayEachPresenter> mPresenterProvider,
      Provider<AdapterContractPayEach> adapterContractPayEachProvider) {
    return new ContractPayEachActivity_MembersInjector(mPresenterProvider, adapterContractPayEachProvider);
  }

  @Override
  public void injectMembers(ContractPayEachActivity instance) {
    // Presenter first, then the adapter; a failure in the presenter provider leaves the adapter
    // field untouched.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterContractPayEach(instance, adapterContractPayEachProvider.get());
  }

  /**
   * Direct assignment that needs adapterContractPayEach to be accessible from this package; the
   * argument, null included, is stored as given.
   */
  public static void injectAdapterContractPayEach(ContractPayEachActivity instance,
      AdapterContractPayEach adapterContractPayEach) {
    instance.adapterContractPayEach = adapterContractPayEach;
  }
}
