/*
 * Fills the two injected fields of a ZdListFragment for Dagger. injectMembers asks the presenter
 * provider and then the adapter provider for one instance each, routes the presenter through the
 * base-fragment injector and writes the adapter straight into the fragment's mAdapter field.
 */
package com.zenvevel.oa.mvp.ui.fragment;

import com.zenvevel.oa.mvp.presenter.ZdListPresenter;
import com.zenvevel.oa.mvp.ui.adapter.AdapterZd;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZdListFragment_MembersInjector implements MembersInjector<ZdListFragment> {
  private final Provider<ZdListPresenter> mPresenterProvider;

  private final Provider<AdapterZd> mAdapterProvider;

  public ZdListFragment_MembersInjector(Provider<ZdListPresenter> mPresenterProvider,
      Provider<AdapterZd> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ZdListFragment> create(
      Provider<ZdListPresenter> mPresenterProvider, Provider<AdapterZd> mAdapterProvider) {
    return new ZdListFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ZdListFragment instance) {
    // The presenter goes first through the shared base-fragment helper, then the fragment-specific
    // adapter; both are fetched again on every call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so other injection code can set the adapter without an injector instance; it assigns
   * whatever it is given, null included.
   */
  public static void injectMAdapter(ZdListFragment instance, AdapterZd mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
