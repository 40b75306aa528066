/*
 * Completes a ProgressAddTunnelActivity by pulling a presenter and an AdapterProgressAddTunnel
 * from providers supplied to the constructor or to create. The presenter is set through the base
 * activity injector and the adapter through injectMAdapter. injectMAdapter is a direct field write
 * that can also be called on its own with an already-built adapter. Each injectMembers call asks
 * both providers again.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.ProgressAddTunnelPresenter;
import com.zenvevel.log.mvp.ui.adapter.AdapterProgressAddTunnel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressAddTunnelActivity_MembersInjector implements MembersInjector<ProgressAddTunnelActivity> {
  private final Provider<ProgressAddTunnelPresenter> mPresenterProvider;

  private final Provider<AdapterProgressAddTunnel> mAdapterProvider;

  public ProgressAddTunnelActivity_MembersInjector(
      Provider<ProgressAddTunnelPresenter> mPresenterProvider,
      Provider<AdapterProgressAddTunnel> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProgressAddTunnelActivity> create(
      Provider<ProgressAddTunnelPresenter> mPresenterProvider,
      Provider<AdapterProgressAddTunnel> mAdapterProvider) {
    return new ProgressAddTunnelActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProgressAddTunnelActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Overwrites any adapter already in the field, so calling it twice leaves the last value.
   */
  public static void injectMAdapter(ProgressAddTunnelActivity instance,
      AdapterProgressAddTunnel mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
