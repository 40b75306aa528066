/*
 * Fills the injectable fields of a PlanAddBridgeActivity from two providers held since
 * construction. injectMembers sets the presenter first, through the shared base activity injector,
 * then writes the adapter straight into the activity's mAdapter field via injectMAdapter. Each
 * call asks both providers again, so whether two activities share an instance depends on how those
 * providers are bound.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.PlanAddBridgePresenter;
import com.zenvevel.log.mvp.ui.adapter.AdapterPlanAddBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanAddBridgeActivity_MembersInjector implements MembersInjector<PlanAddBridgeActivity> {
  private final Provider<PlanAddBridgePresenter> mPresenterProvider;

  private final Provider<AdapterPlanAddBridge> mAdapterProvider;

  public PlanAddBridgeActivity_MembersInjector(
      Provider<PlanAddBridgePresenter> mPresenterProvider,
      Provider<AdapterPlanAddBridge> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PlanAddBridgeActivity> create(
      Provider<PlanAddBridgePresenter> mPresenterProvider,
      Provider<AdapterPlanAddBridge> mAdapterProvider) {
    return new PlanAddBridgeActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PlanAddBridgeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance. It writes the field directly, which
   * means mAdapter must stay non-private and reachable from this package.
   */
  public static void injectMAdapter(PlanAddBridgeActivity instance,
      AdapterPlanAddBridge mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
