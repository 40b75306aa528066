/*
 * Fills a Clock2Activity's dependencies. injectMembers asks each of the two providers, which the
 * constructor stores, for one object: the Clock2Presenter goes to the base-activity injector
 * first, then the AdapterClock2 goes to injectMAdapter.
 */
package com.zenvevel.processconnection.mvp.ui.activity;

import com.zenvevel.processconnection.mvp.presenter.Clock2Presenter;
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterClock2;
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

  /**
   * Static factory matching the constructor; the providers are only stored, not called, until
   * injectMembers runs.
   */
  public static MembersInjector<Clock2Activity> create(
      Provider<Clock2Presenter> mPresenterProvider, Provider<AdapterClock2> mAdapterProvider) {
    return new Clock2Activity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(Clock2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes straight into the activity's field, so that field must stay reachable from this
   * package.
   */
  public static void injectMAdapter(Clock2Activity instance, AdapterClock2 mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
