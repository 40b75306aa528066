/*
 * Supplies a LeaveListActivity with a LeaveListPresenter and an AdapterLeave from two Providers;
 * injectMembers sets the presenter through the base activity's injector and then the adapter
 * through injectMAdapter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.LeaveListPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterLeave;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveListActivity_MembersInjector implements MembersInjector<LeaveListActivity> {
  private final Provider<LeaveListPresenter> mPresenterProvider;

  private final Provider<AdapterLeave> mAdapterProvider;

  public LeaveListActivity_MembersInjector(Provider<LeaveListPresenter> mPresenterProvider,
      Provider<AdapterLeave> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LeaveListActivity> create(
      Provider<LeaveListPresenter> mPresenterProvider, Provider<AdapterLeave> mAdapterProvider) {
    return new LeaveListActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LeaveListActivity instance) {
    // Each provider's get() runs once per call, presenter first, so repeat calls overwrite both
    // fields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns mAdapter directly, so the field must be reachable from this package; a null adapter is
   * stored as given, and a null instance throws NullPointerException.
   */
  public static void injectMAdapter(LeaveListActivity instance, AdapterLeave mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
