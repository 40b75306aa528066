/*
 * Fills a Clock2Activity's injected fields for Dagger. injectMembers takes one value from each of
 * the two held providers, writes the presenter through the shared base-activity injector, then
 * writes the adapter through injectMAdapter.
 */
package com.zenvevel.ring.mvp.ui.activity;

import com.zenvevel.ring.mvp.presenter.Clock2Presenter;
import com.zenvevel.ring.mvp.ui.adapter.AdapterClock2;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Clock2Activity_MembersInjector implements MembersInjector<Clock2Activity> {
  private final Provider<Clock2Presenter> mPresenterProvider;

  private final Provider<AdapterClock2> mAdapterProvider;

  public Clock2Activity_MembersInjector(Provider<Clock2Presenter> mPresenterProvider,
      Provider<AdapterClock2> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<Clock2Activity> create(
      Provider<Clock2Presenter> mPresenterProvider, Provider<AdapterClock2> mAdapterProvider) {
    return new Clock2Activity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  /**
   * The presenter is set before the adapter. Each call asks each provider once, so whether two
   * activities share one adapter depends on how that provider is bound.
   */
  @Override
  public void injectMembers(Clock2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so Clock2Activity.mAdapter must stay visible to this package. A
   * null adapter is stored as given.
   */
  public static void injectMAdapter(Clock2Activity instance, AdapterClock2 mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
