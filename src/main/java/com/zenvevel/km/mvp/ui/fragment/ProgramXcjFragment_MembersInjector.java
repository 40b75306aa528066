/*
 * Populates a ProgramXcjFragment with a presenter and a list adapter from two Dagger providers.
 * The presenter goes through the base-dialog injector's static helper, and the adapter through
 * injectMAdapter.
 */
package com.zenvevel.km.mvp.ui.fragment;

import com.zenvevel.common.base.IBaseDialogFragment_MembersInjector;
import com.zenvevel.km.mvp.presenter.ProgramXcjPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterProgramXcj;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramXcjFragment_MembersInjector implements MembersInjector<ProgramXcjFragment> {
  private final Provider<ProgramXcjPresenter> mPresenterProvider;

  private final Provider<AdapterProgramXcj> mAdapterProvider;

  public ProgramXcjFragment_MembersInjector(Provider<ProgramXcjPresenter> mPresenterProvider,
      Provider<AdapterProgramXcj> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProgramXcjFragment> create(
      Provider<ProgramXcjPresenter> mPresenterProvider,
      Provider<AdapterProgramXcj> mAdapterProvider) {
    return new ProgramXcjFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProgramXcjFragment instance) {
    // Each injection calls get() on both providers, so reinjecting assigns fresh values unless the
    // bindings are scoped.
    IBaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A direct field write with no checks; null is stored as given.
   */
  public static void injectMAdapter(ProgramXcjFragment instance, AdapterProgramXcj mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
