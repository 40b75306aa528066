/*
 * Injects a ConfessFragment's dependencies through Dagger's MembersInjector contract:
 * injectMembers takes a presenter and an AdapterConfess from their providers, hands the presenter
 * to the base fragment's injector, then stores the adapter. The static injectMAdapter can also be
 * called on its own.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment;

import com.zenvevel.projectmanage.mvp.presenter.ConfessPresenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterConfess;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfessFragment_MembersInjector implements MembersInjector<ConfessFragment> {
  private final Provider<ConfessPresenter> mPresenterProvider;

  private final Provider<AdapterConfess> mAdapterProvider;

  public ConfessFragment_MembersInjector(
      Provider<ConfessPresenter> mPresenterProvider, Provider<AdapterConfess> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ConfessFragment> create(
      Provider<ConfessPresenter> mPresenterProvider, Provider<AdapterConfess> mAdapterProvider) {
    return new ConfessFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ConfessFragment instance) {
    // The presenter is requested before the adapter; each get() runs on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the adapter straight to the fragment's field, replacing any earlier value; null is not
   * rejected.
   */
  public static void injectMAdapter(ConfessFragment instance, AdapterConfess mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
