/*
 * Fills a ProcessLoopFragment with a presenter and an adapter. Each injectMembers call fetches one
 * ProcessLoopPresenter for the base-fragment injector, then one AdapterLoop that injectMAdapter
 * writes into mAdapter.
 */
package com.zenvevel.processconnection.mvp.ui.fragment;

import com.zenvevel.processconnection.mvp.presenter.ProcessLoopPresenter;
import com.zenvevel.processconnection.mvp.ui.adapter.AdapterLoop;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessLoopFragment_MembersInjector implements MembersInjector<ProcessLoopFragment> {
  private final Provider<ProcessLoopPresenter> mPresenterProvider;

  private final Provider<AdapterLoop> mAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched here, so building the injector creates no
   * presenter or adapter.
   */
  public ProcessLoopFragment_MembersInjector(Provider<ProcessLoopPresenter> mPresenterProvider,
      Provider<AdapterLoop> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProcessLoopFragment> create(
      Provider<ProcessLoopPresenter> mPresenterProvider, Provider<AdapterLoop> mAdapterProvider) {
    return new ProcessLoopFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProcessLoopFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ProcessLoopFragment instance, AdapterLoop mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
