/*
 * Injects a LenRankFragment from two providers stored at construction. injectMembers fetches the
 * LenRankPresenter and passes it to the base-fragment injector, then fetches an AdapterLenRank and
 * assigns it to the fragment's mAdapter field.
 */
package com.zenvevel.processconnection.mvp.ui.fragment;

import com.zenvevel.processconnection.mvp.presenter.LenRankPresenter;
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterLenRank;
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

  @Override
  public void injectMembers(LenRankFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static, so it can also be called on its own with an adapter obtained elsewhere. It does no
   * null check, so a null adapter is stored as is.
   */
  public static void injectMAdapter(LenRankFragment instance, AdapterLenRank mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
