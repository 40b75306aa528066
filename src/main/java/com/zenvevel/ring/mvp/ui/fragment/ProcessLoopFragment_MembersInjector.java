/*
 * Fills a ProcessLoopFragment's presenter and AdapterLoop field for Dagger. injectMembers takes
 * one value from each provider given at construction, writes the presenter through the
 * base-fragment injector, then writes the adapter.
 */
package com.zenvevel.ring.mvp.ui.fragment;

import com.zenvevel.ring.mvp.presenter.ProcessLoopPresenter;
import com.zenvevel.ring.mvp.ui.adapter.AdapterLoop;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessLoopFragment_MembersInjector implements MembersInjector<ProcessLoopFragment> {
  private final Provider<ProcessLoopPresenter> mPresenterProvider;

  private final Provider<AdapterLoop> mAdapterProvider;

  /**
   * Only stores the providers, so creating the injector builds neither the presenter nor the
   * adapter.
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

  /**
   * Writes mAdapter directly and without a null check, so the field must stay visible to this
   * package.
   */
  public static void injectMAdapter(ProcessLoopFragment instance, AdapterLoop mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
