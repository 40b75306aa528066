/*
 * Injects an InvoiceDetailActivity with the InvoiceDetailPresenter drawn from a stored Provider,
 * delegating the actual assignment to the base activity's injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.InvoiceDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailActivity_MembersInjector implements MembersInjector<InvoiceDetailActivity> {
  /**
   * Held, not resolved, until injectMembers runs.
   */
  private final Provider<InvoiceDetailPresenter> mPresenterProvider;

  public InvoiceDetailActivity_MembersInjector(Provider<InvoiceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector under the MembersInjector interface; it is equivalent to the
   * constructor, which it calls.
   */
  public static MembersInjector<InvoiceDetailActivity> create(
      Provider<InvoiceDetailPresenter> mPresenterProvider) {
    return new InvoiceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
