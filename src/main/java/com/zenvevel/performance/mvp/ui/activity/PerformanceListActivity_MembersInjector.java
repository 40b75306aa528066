/*
 * Injects a PerformanceListActivity with a PerformanceListPresenter and an AdapterPerformanceList.
 * injectMembers takes one value from each provider, stores the presenter through
 * BaseActivity_MembersInjector.injectMPresenter, and then stores the adapter through
 * injectMAdapter.
 */
package com.zenvevel.performance.mvp.ui.activity;

import com.zenvevel.performance.mvp.presenter.PerformanceListPresenter;
import com.zenvevel.performance.mvp.ui.adapter.AdapterPerformanceList;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerformanceListActivity_MembersInjector implements MembersInjector<PerformanceListActivity> {
  private final Provider<PerformanceListPresenter> mPresenterProvider;

  private final Provider<AdapterPerformanceList> mAdapterProvider;

  public PerformanceListActivity_MembersInjector(
      Provider<PerformanceListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PerformanceListActivity> create(
      Provider<PerformanceListPresenter> mPresenterProvider,
      Provider<AdapterPerformanceList> mAdapterProvider) {
    return new PerformanceListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PerformanceListActivity instance) {
    // The presenter is written before the adapter. Both providers are read again on every call, so
    // re-injection replaces both.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This static setter writes mAdapter alone and can be used without building the whole injector.
   * It stores the given adapter as is, null included.
   */
  public static void injectMAdapter(
      PerformanceListActivity instance, AdapterPerformanceList mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
