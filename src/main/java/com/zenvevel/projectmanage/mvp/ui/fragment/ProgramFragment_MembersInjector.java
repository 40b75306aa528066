/*
 * Gives a ProgramFragment its ProgramPresenter and AdapterSgfa: injectMembers reads both
 * providers, passes the presenter to the base fragment's injector, and stores the adapter through
 * the static injectMAdapter.
 */
package com.zenvevel.projectmanage.mvp.ui.fragment;

import com.zenvevel.projectmanage.mvp.presenter.ProgramPresenter;
import com.zenvevel.projectmanage.mvp.ui.adapter.AdapterSgfa;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramFragment_MembersInjector implements MembersInjector<ProgramFragment> {
  private final Provider<ProgramPresenter> mPresenterProvider;

  private final Provider<AdapterSgfa> mAdapterProvider;

  public ProgramFragment_MembersInjector(
      Provider<ProgramPresenter> mPresenterProvider, Provider<AdapterSgfa> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProgramFragment> create(
      Provider<ProgramPresenter> mPresenterProvider, Provider<AdapterSgfa> mAdapterProvider) {
    return new ProgramFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProgramFragment instance) {
    // Every injection queries the providers again; whether the same presenter and adapter come
    // back depends on their scoping.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes mAdapter directly, replacing any earlier adapter and accepting null.
   */
  public static void injectMAdapter(ProgramFragment instance, AdapterSgfa mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
