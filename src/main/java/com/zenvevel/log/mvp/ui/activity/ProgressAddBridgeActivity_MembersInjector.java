/*
 * Injects a ProgressAddBridgeActivity with a ProgressAddBridgePresenter and an
 * AdapterProgressAddBridge taken from two providers. injectMembers hands the presenter to the base
 * activity injector, then calls injectMAdapter to write the adapter into the activity's own
 * mAdapter field. The providers are kept for the injector's lifetime and queried anew on every
 * call.
 */
package com.zenvevel.log.mvp.ui.activity;

import com.zenvevel.log.mvp.presenter.ProgressAddBridgePresenter;
import com.zenvevel.log.mvp.ui.adapter.AdapterProgressAddBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressAddBridgeActivity_MembersInjector implements MembersInjector<ProgressAddBridgeActivity> {
  private final Provider<ProgressAddBridgePresenter> mPresenterProvider;

  private final Provider<AdapterProgressAddBridge> mAdapterProvider;

  public ProgressAddBridgeActivity_MembersInjector(
      Provider<ProgressAddBridgePresenter> mPresenterProvider,
      Provider<AdapterProgressAddBridge> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProgressAddBridgeActivity> create(
      Provider<ProgressAddBridgePresenter> mPresenterProvider,
      Provider<AdapterProgressAddBridge> mAdapterProvider) {
    return new ProgressAddBridgeActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProgressAddBridgeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter is set, so both fields are filled by the time injectMembers
    // returns.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ProgressAddBridgeActivity instance,
      AdapterProgressAddBridge mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
