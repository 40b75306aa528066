/*
 * Supplies a FinancialManagementFragment with a FinancialManagementPresenter. On each
 * injectMembers call it fetches one from the stored Provider and passes it to the base fragment's
 * injector, which writes the inherited presenter field.
 */
package com.zenvevel.engin.linkage.mvp.ui.fragment;

import com.zenvevel.engin.linkage.mvp.presenter.FinancialManagementPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinancialManagementFragment_MembersInjector implements MembersInjector<FinancialManagementFragment> {
  private final Provider<FinancialManagementPresenter> mPresenterProvider;

  public FinancialManagementFragment_MembersInjector(
      Provider<FinancialManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // This has the same effect as the constructor but returns the result typed as a plain
  // MembersInjector.
  public static MembersInjector<FinancialManagementFragment> create(
      Provider<FinancialManagementPresenter> mPresenterProvider) {
    return new FinancialManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FinancialManagementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
