/*
 * Supplies an InvoiceActivity with an InvoicePresenter and an AdapterInvoice from two Providers;
 * injectMembers stores the presenter through the base activity's injector first and the adapter
 * through injectMAdapter second.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.InvoicePresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterInvoice;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceActivity_MembersInjector implements MembersInjector<InvoiceActivity> {
  private final Provider<InvoicePresenter> mPresenterProvider;

  /**
   * Like the presenter provider, it is read only when injectMembers runs.
   */
  private final Provider<AdapterInvoice> mAdapterProvider;

  public InvoiceActivity_MembersInjector(Provider<InvoicePresenter> mPresenterProvider,
      Provider<AdapterInvoice> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<InvoiceActivity> create(
      Provider<InvoicePresenter> mPresenterProvider, Provider<AdapterInvoice> mAdapterProvider) {
    return new InvoiceActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(InvoiceActivity instance) {
    // Each provider's get() runs once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes instance.mAdapter directly, so that field cannot be private; a null instance throws
   * NullPointerException.
   */
  public static void injectMAdapter(InvoiceActivity instance, AdapterInvoice mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
