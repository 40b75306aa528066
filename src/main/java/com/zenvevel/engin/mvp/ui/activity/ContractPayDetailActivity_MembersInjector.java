/*
 * Gives ContractPayDetailActivity its presenter and nothing more. injectMembers takes one instance
 * from the stored provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.engin.mvp.ui.activity;

import com.zenvevel.engin.mvp.presenter.ContractPayDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractPayDetailActivity_MembersInjector implements MembersInjector<ContractPayDetailActivity> {
  private final Provider<ContractPayDetailPresenter> mPresenterProvider;

  public ContractPayDetailActivity_MembersInjector(
      Provider<ContractPayDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContractPayDetailActivity> create(
      Provider<ContractPayDetailPresenter> mPresenterProvider) {
    return new ContractPayDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContractPayDetailActivity instance) {
    // The provider is asked again on each call, so injecting the same activity twice can swap in
    // another presenter if the provider returns new objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
