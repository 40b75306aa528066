/*
 * Gives a SafeSummaryFragment its presenter by drawing one from the single stored provider and
 * passing it to the base-fragment helper. No other fields are injected.
 */
package com.zenvevel.safe.mvp.ui.fragment;

import com.zenvevel.safe.mvp.presenter.SafeSummaryPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeSummaryFragment_MembersInjector implements MembersInjector<SafeSummaryFragment> {
  private final Provider<SafeSummaryPresenter> mPresenterProvider;

  public SafeSummaryFragment_MembersInjector(
      Provider<SafeSummaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the provider only. It is not called until injectMembers runs.
   */
  public static MembersInjector<SafeSummaryFragment> create(
      Provider<SafeSummaryPresenter> mPresenterProvider) {
    return new SafeSummaryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SafeSummaryFragment instance) {
    // The presenter is the only dependency, because this fragment declares no further injectable
    // fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
