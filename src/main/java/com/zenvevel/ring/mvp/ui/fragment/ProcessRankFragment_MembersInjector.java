/*
 * Fills a ProcessRankFragment's presenter and adapter for Dagger. The two providers passed to
 * create are read once per injectMembers call. The presenter is written through the base-fragment
 * injector and the adapter through injectMAdapter.
 */
package com.zenvevel.ring.mvp.ui.fragment;

import com.zenvevel.ring.mvp.presenter.ProcessRankPresenter;
import com.zenvevel.ring.mvp.ui.adapter.AdapterProcessRank;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessRankFragment_MembersInjector implements MembersInjector<ProcessRankFragment> {
  private final Provider<ProcessRankPresenter> mPresenterProvider;

  private final Provider<AdapterProcessRank> mAdapterProvider;

  public ProcessRankFragment_MembersInjector(Provider<ProcessRankPresenter> mPresenterProvider,
      Provider<AdapterProcessRank> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProcessRankFragment> create(
      Provider<ProcessRankPresenter> mPresenterProvider,
      Provider<AdapterProcessRank> mAdapterProvider) {
    return new ProcessRankFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  /**
   * A second call on the same fragment reads both providers again and replaces both fields.
   */
  @Override
  public void injectMembers(ProcessRankFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Can be called alone to set only mAdapter. The direct write needs that field to stay
   * non-private.
   */
  public static void injectMAdapter(ProcessRankFragment instance, AdapterProcessRank mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
