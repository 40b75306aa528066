/*
 * Fills the inherited presenter field of a QualitySafetyManagementFragment. The Provider stored at
 * construction is read once per injectMembers call. The resulting QualitySafetyManagementPresenter
 * is handed to the base fragment's injector rather than assigned here.
 */
package com.zenvevel.engin.linkage.mvp.ui.fragment;

import com.zenvevel.engin.linkage.mvp.presenter.QualitySafetyManagementPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QualitySafetyManagementFragment_MembersInjector implements MembersInjector<QualitySafetyManagementFragment> {
  private final Provider<QualitySafetyManagementPresenter> mPresenterProvider;

  public QualitySafetyManagementFragment_MembersInjector(
      Provider<QualitySafetyManagementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QualitySafetyManagementFragment> create(
      Provider<QualitySafetyManagementPresenter> mPresenterProvider) {
    return new QualitySafetyManagementFragment_MembersInjector(mPresenterProvider);
  }

  // Injecting the same fragment twice fetches a second value from the Provider and passes it on
  // again.
  @Override
  public void injectMembers(QualitySafetyManagementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
