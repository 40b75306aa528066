/*
 * Supplies an EngineeringManagementFragment with its presenter. The injector keeps only a
 * Provider, so the presenter is fetched when injectMembers runs rather than when the injector is
 * created. The value is then passed to the base fragment's static setter for the inherited field.
 */
package com.zenvevel.engin.linkage.mvp.ui.fragment;

import com.zenvevel.engin.linkage.mvp.presenter.EngineeringManagementPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngineeringManagementFragment_MembersInjector implements MembersInjector<EngineeringManagementFragment> {
  private final Provider<EngineeringManagementPresenter> mPresenterProvider;

  public EngineeringManagementFragment_MembersInjector(
      Provider<EngineeringManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EngineeringManagementFragment> create(
      Provider<EngineeringManagementPresenter> mPresenterProvider) {
    return new EngineeringManagementFragment_MembersInjector(mPresenterProvider);
  }

  // A null instance, or a Provider that throws, stops injection before the presenter field is set.
  @Override
  public void injectMembers(EngineeringManagementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
