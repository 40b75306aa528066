/*
 * Gives a BusinessManagementFragment its presenter. create wraps a Provider in a new injector.
 * Each injectMembers call then fetches a BusinessManagementPresenter from that Provider and hands
 * it to the base fragment's static setter for the inherited presenter field.
 */
package com.zenvevel.engin.linkage.mvp.ui.fragment;

import com.zenvevel.engin.linkage.mvp.presenter.BusinessManagementPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessManagementFragment_MembersInjector implements MembersInjector<BusinessManagementFragment> {
  private final Provider<BusinessManagementPresenter> mPresenterProvider;

  public BusinessManagementFragment_MembersInjector(
      Provider<BusinessManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusinessManagementFragment> create(
      Provider<BusinessManagementPresenter> mPresenterProvider) {
    return new BusinessManagementFragment_MembersInjector(mPresenterProvider);
  }

  // The Provider is read anew on every call, so whether two fragments share one presenter depends
  // on the Provider, not on this class.
  @Override
  public void injectMembers(BusinessManagementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
