/*
 * Injects a CheckSelfListActivity with a CheckSelfListPresenter and an AdapterPerformanceList.
 * injectMembers takes one value from each provider, sets the presenter through
 * BaseFragment_MembersInjector.injectMPresenter, and then writes the adapter with injectMAdapter.
 */
package com.zenvevel.performance.mvp.ui.activity;

import com.zenvevel.performance.mvp.presenter.CheckSelfListPresenter;
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckSelfListActivity_MembersInjector implements MembersInjector<CheckSelfListActivity> {
  private final Provider<CheckSelfListPresenter> mPresenterProvider;

  private final Provider<AdapterPerformanceList> mAdapterProvider;

  public CheckSelfListActivity_MembersInjector(
      Provider<CheckSelfListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CheckSelfListActivity> create(
      Provider<CheckSelfListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    return new CheckSelfListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CheckSelfListActivity instance) {
    // The presenter is set before the adapter. Each provider is read exactly once per call, so a
    // second call replaces both values.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This is a direct field write with no null check, and the mAdapter field of
   * CheckSelfListActivity must be visible from this package.
   */
  public static void injectMAdapter(
      CheckSelfListActivity instance, AdapterPerformanceList mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
