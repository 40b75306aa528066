/*
 * Fills in a VoteChooseSupplierActivity's presenter through Dagger's MembersInjector contract.
 * create wraps a presenter provider, and each injectMembers call pulls one presenter from it and
 * passes it to the base activity's injector.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.VoteChooseSupplierPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoteChooseSupplierActivity_MembersInjector implements MembersInjector<VoteChooseSupplierActivity> {
  private final Provider<VoteChooseSupplierPresenter> mPresenterProvider;

  public VoteChooseSupplierActivity_MembersInjector(Provider<VoteChooseSupplierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoteChooseSupplierActivity> create(
      Provider<VoteChooseSupplierPresenter> mPresenterProvider) {
    // Returns the interface type, so callers depend only on MembersInjector and not on this final
    // class.
    return new VoteChooseSupplierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoteChooseSupplierActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
