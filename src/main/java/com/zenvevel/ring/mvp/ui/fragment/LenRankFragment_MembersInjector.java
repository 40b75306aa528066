/*
 * Fills a LenRankFragment's presenter and adapter for Dagger. injectMembers takes one value from
 * each stored provider, sets the presenter through the shared base-fragment injector, then sets
 * the adapter through injectMAdapter.
 */
package com.zenvevel.ring.mvp.ui.fragment;

import com.zenvevel.ring.mvp.presenter.LenRankPresenter;
import com.zenvevel.ring.mvp.ui.adapter.AdapterLenRank;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LenRankFragment_MembersInjector implements MembersInjector<LenRankFragment> {
  private final Provider<LenRankPresenter> mPresenterProvider;

  private final Provider<AdapterLenRank> mAdapterProvider;

  public LenRankFragment_MembersInjector(Provider<LenRankPresenter> mPresenterProvider,
      Provider<AdapterLenRank> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LenRankFragment> create(
      Provider<LenRankPresenter> mPresenterProvider, Provider<AdapterLenRank> mAdapterProvider) {
    return new LenRankFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  /**
   * The presenter is written before the adapter, so by the time mAdapter is set the presenter
   * field already holds its value.
   */
  @Override
  public void injectMembers(LenRankFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This is a direct field write, so LenRankFragment.mAdapter must stay accessible from this
   * package.
   */
  public static void injectMAdapter(LenRankFragment instance, AdapterLenRank mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
