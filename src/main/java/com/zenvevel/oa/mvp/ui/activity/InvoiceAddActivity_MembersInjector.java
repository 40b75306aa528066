/*
 * Gives an InvoiceAddActivity its presenter: the Provider supplied at construction is asked for
 * one InvoiceAddPresenter per injectMembers call, and the base activity's injector sets it.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.InvoiceAddPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceAddActivity_MembersInjector implements MembersInjector<InvoiceAddActivity> {
  private final Provider<InvoiceAddPresenter> mPresenterProvider;

  public InvoiceAddActivity_MembersInjector(Provider<InvoiceAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceAddActivity> create(
      Provider<InvoiceAddPresenter> mPresenterProvider) {
    return new InvoiceAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceAddActivity instance) {
    // Calling this again on the same activity replaces its presenter with whatever the provider
    // returns at that time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
