/*
 * Injects a ProcessRankFragment. It holds a presenter provider and an adapter provider, and
 * injectMembers uses them in that order: the ProcessRankPresenter goes through the base-fragment
 * injector, and the AdapterProcessRank goes into mAdapter.
 */
package com.zenvevel.processconnection.mvp.ui.fragment;

import com.zenvevel.processconnection.mvp.presenter.ProcessRankPresenter;
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterProcessRank;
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

  @Override
  public void injectMembers(ProcessRankFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ProcessRankFragment instance, AdapterProcessRank mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
