/*
 * Injects a CheckByOtherListActivity with a CheckByOtherListPresenter and an
 * AdapterPerformanceList. injectMembers reads each provider once, sets the presenter through
 * BaseFragment_MembersInjector.injectMPresenter, and then assigns the adapter field directly with
 * injectMAdapter.
 */
package com.zenvevel.performance.mvp.ui.activity;

import com.zenvevel.performance.mvp.presenter.CheckByOtherListPresenter;
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckByOtherListActivity_MembersInjector implements MembersInjector<CheckByOtherListActivity> {
  private final Provider<CheckByOtherListPresenter> mPresenterProvider;

  private final Provider<AdapterPerformanceList> mAdapterProvider;

  public CheckByOtherListActivity_MembersInjector(
      Provider<CheckByOtherListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CheckByOtherListActivity> create(
      Provider<CheckByOtherListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    return new CheckByOtherListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CheckByOtherListActivity instance) {
    // The presenter is written first and the adapter second. The two steps are independent writes,
    // and neither value is checked for null.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This setter is public and static so other injection code can set the adapter alone, and the
   * mAdapter field must be reachable from this package.
   */
  public static void injectMAdapter(
      CheckByOtherListActivity instance, AdapterPerformanceList mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
