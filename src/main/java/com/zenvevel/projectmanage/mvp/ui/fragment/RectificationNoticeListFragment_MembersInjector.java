/*
 * Injects a RectificationNoticeListFragment under Dagger's MembersInjector contract, taking a
 * presenter and an AdapterRectificationNotice from javax.inject providers. injectMembers passes
 * the presenter to the base fragment's static injector, then stores the adapter through
 * injectAdapterRectificationNotice, which targets the fragment's adapterRectificationNotice field
 * rather than mAdapter.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment;

import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeListPresenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterRectificationNotice;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RectificationNoticeListFragment_MembersInjector implements MembersInjector<RectificationNoticeListFragment> {
  private final Provider<RectificationNoticeListPresenter> mPresenterProvider;

  /**
   * The provider field is named after the fragment field it fills, adapterRectificationNotice,
   * matching the setter below.
   */
  private final Provider<AdapterRectificationNotice> adapterRectificationNoticeProvider;

  public RectificationNoticeListFragment_MembersInjector(
      Provider<RectificationNoticeListPresenter> mPresenterProvider,
      Provider<AdapterRectificationNotice> adapterRectificationNoticeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterRectificationNoticeProvider = adapterRectificationNoticeProvider;
  }

  public static MembersInjector<RectificationNoticeListFragment> create(
      Provider<RectificationNoticeListPresenter> mPresenterProvider,
      Provider<AdapterRectificationNotice> adapterRectificationNoticeProvider) {
    return new RectificationNoticeListFragment_MembersInjector(
        mPresenterProvider, adapterRectificationNoticeProvider);
  }

  @Override
  public void injectMembers(RectificationNoticeListFragment instance) {
    // Presenter first, then adapter; both providers are queried again on every injection, so the
    // objects received depend on their scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterRectificationNotice(instance, adapterRectificationNoticeProvider.get());
  }

  /**
   * Plain assignment with no null check; a second call replaces the stored adapter.
   */
  public static void injectAdapterRectificationNotice(
      RectificationNoticeListFragment instance,
      AdapterRectificationNotice adapterRectificationNotice) {
    instance.adapterRectificationNotice = adapterRectificationNotice;
  }
}
