/*
 * Fills the two injected fields of ContractPayActivity. The presenter is handed to
 * BaseActivity_MembersInjector.injectMPresenter, and the AdapterContractPay is written by
 * injectAdapterContractPay here. Each provider is held from construction and asked once per
 * injectMembers call.
 */
package com.zenvevel.engin.mvp.ui.activity;

import com.zenvevel.engin.mvp.presenter.ContractPayPresenter;
import com.zenvevel.engin.mvp.ui.adapter.AdapterContractPay;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractPayActivity_MembersInjector implements MembersInjector<ContractPayActivity> {
  private final Provider<ContractPayPresenter> mPresenterProvider;

  private final Provider<AdapterContractPay> adapterContractPayProvider;

  public ContractPayActivity_MembersInjector(
      Provider<ContractPayPresenter> mPresenterProvider,
      Provider<AdapterContractPay> adapterContractPayProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterContractPayProvider = adapterContractPayProvider;
  }

  public static MembersInjector<ContractPayActivity> create(
      Provider<ContractPayPresenter> mPresenterProvider,
      Provider<AdapterContractPay> adapterContractPayProvider) {
    return new ContractPayActivity_MembersInjector(mPresenterProvider, adapterContractPayProvider);
  }

  @Override
  public void injectMembers(ContractPayActivity instance) {
    // The presenter is set before the adapter, and each provider is queried once on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterContractPay(instance, adapterContractPayProvider.get());
  }

  /**
   * Writes the field directly, so adapterContractPay must stay visible within this package; each
   * call replaces the adapter already held.
   */
  public static void injectAdapterContractPay(ContractPayActivity instance,
      AdapterContractPay adapterContractPay) {
    instance.adapterContractPay = adapterContractPay;
  }
}
