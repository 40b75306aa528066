/*
 * Sets up a PlanAddTunnelActivity by fetching a presenter and an AdapterPlanAddTunnel from the two
 * providers stored at construction. The presenter goes through the base activity injector, and
 * injectMAdapter assigns the adapter directly to the activity's mAdapter field. Both fields are
 * set in that order on each injectMembers call, and whatever the providers return is stored as is.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.PlanAddTunnelPresenter;
import com.zenvevel.log.mvp.ui.adapter.AdapterPlanAddTunnel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanAddTunnelActivity_MembersInjector implements MembersInjector<PlanAddTunnelActivity> {
  private final Provider<PlanAddTunnelPresenter> mPresenterProvider;

  private final Provider<AdapterPlanAddTunnel> mAdapterProvider;

  public PlanAddTunnelActivity_MembersInjector(
      Provider<PlanAddTunnelPresenter> mPresenterProvider,
      Provider<AdapterPlanAddTunnel> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Builds an injector bound to the given providers; nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<PlanAddTunnelActivity> create(
      Provider<PlanAddTunnelPresenter> mPresenterProvider,
      Provider<AdapterPlanAddTunnel> mAdapterProvider) {
    return new PlanAddTunnelActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PlanAddTunnelActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(PlanAddTunnelActivity instance,
      AdapterPlanAddTunnel mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
