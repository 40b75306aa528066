/*
 * Fills a MyCaseActivity's presenter and adapter from two Providers: injectMembers sets the
 * MyCasePresenter through the base activity's injector, then the AdapterMyCase through
 * injectMAdapter.
 */
package com.zenvevel.oa.mvp.ui.activity;

import com.zenvevel.oa.mvp.presenter.MyCasePresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterMyCase;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCaseActivity_MembersInjector implements MembersInjector<MyCaseActivity> {
  private final Provider<MyCasePresenter> mPresenterProvider;

  /**
   * Queried only at injection time, once per injectMembers call.
   */
  private final Provider<AdapterMyCase> mAdapterProvider;

  public MyCaseActivity_MembersInjector(Provider<MyCasePresenter> mPresenterProvider,
      Provider<AdapterMyCase> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MyCaseActivity> create(
      Provider<MyCasePresenter> mPresenterProvider,
      Provider<AdapterMyCase> mAdapterProvider) {
    return new MyCaseActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyCaseActivity instance) {
    // The order is fixed: presenter, then adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter cannot be private; a null instance throws
   * NullPointerException, and a null adapter is stored unchanged.
   */
  public static void injectMAdapter(MyCaseActivity instance, AdapterMyCase mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
