/*
 * Injects a ZDActivity with a ZDPresenter and an AdapterZd. The two providers are kept from
 * construction. injectMembers draws one value from each, gives the presenter to the base
 * activity's injector and stores the adapter in the activity's mAdapter field.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.ZDPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterZd;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZDActivity_MembersInjector implements MembersInjector<ZDActivity> {
  private final Provider<ZDPresenter> mPresenterProvider;

  private final Provider<AdapterZd> mAdapterProvider;

  public ZDActivity_MembersInjector(Provider<ZDPresenter> mPresenterProvider,
      Provider<AdapterZd> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ZDActivity> create(Provider<ZDPresenter> mPresenterProvider,
      Provider<AdapterZd> mAdapterProvider) {
    return new ZDActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ZDActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter injection, so the base-class member is set before this activity's
    // own field.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This is a direct field write, so mAdapter must not be private in ZDActivity.
   */
  public static void injectMAdapter(ZDActivity instance, AdapterZd mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
