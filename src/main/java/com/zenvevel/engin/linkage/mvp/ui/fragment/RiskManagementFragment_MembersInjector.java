/*
 * Fills the inherited presenter field of a RiskManagementFragment. Each time injectMembers runs,
 * it takes a RiskManagementPresenter from the stored Provider and routes it through the base
 * fragment's injector.
 */
package com.zenvevel.engin.linkage.mvp.ui.fragment;

import com.zenvevel.engin.linkage.mvp.presenter.RiskManagementPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskManagementFragment_MembersInjector implements MembersInjector<RiskManagementFragment> {
  // This is read lazily, so creating this injector does not build a presenter.
  private final Provider<RiskManagementPresenter> mPresenterProvider;

  public RiskManagementFragment_MembersInjector(
      Provider<RiskManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RiskManagementFragment> create(
      Provider<RiskManagementPresenter> mPresenterProvider) {
    return new RiskManagementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RiskManagementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
