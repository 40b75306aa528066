/*
 * Populates a ProgramFragment with a presenter, a list adapter and a type adapter supplied by
 * Dagger providers. The providers are captured at construction, and values are pulled only when
 * injectMembers runs. The presenter field is set through BaseActivity_MembersInjector's static
 * helper, and the two adapters through the static setters here, which generated components can
 * also call directly.
 */
package com.zenvevel.km.mvp.ui.fragment;

import com.zenvevel.km.mvp.presenter.ProgramPresenter;
import com.zenvevel.km.mvp.ui.adapter.AdapterProgramXcj;
import com.zenvevel.km.mvp.ui.adapter.AdapterTypeSecond;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramFragment_MembersInjector implements MembersInjector<ProgramFragment> {
  private final Provider<ProgramPresenter> mPresenterProvider;

  private final Provider<AdapterProgramXcj> mAdapterProvider;

  private final Provider<AdapterTypeSecond> typeAdapterProvider;

  public ProgramFragment_MembersInjector(Provider<ProgramPresenter> mPresenterProvider,
      Provider<AdapterProgramXcj> mAdapterProvider, Provider<AdapterTypeSecond> typeAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.typeAdapterProvider = typeAdapterProvider;
  }

  public static MembersInjector<ProgramFragment> create(
      Provider<ProgramPresenter> mPresenterProvider, Provider<AdapterProgramXcj> mAdapterProvider,
      Provider<AdapterTypeSecond> typeAdapterProvider) {
    return new ProgramFragment_MembersInjector(mPresenterProvider, mAdapterProvider, typeAdapterProvider);
  }

  @Override
  public void injectMembers(ProgramFragment instance) {
    // The order is fixed: presenter, then mAdapter, then typeAdapter; if a provider throws
    // part-way, only the earlier fields are set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectTypeAdapter(instance, typeAdapterProvider.get());
  }

  public static void injectMAdapter(ProgramFragment instance, AdapterProgramXcj mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Overwrites typeAdapter unconditionally, so it also replaces a value set earlier.
   */
  public static void injectTypeAdapter(ProgramFragment instance,
      AdapterTypeSecond typeAdapter) {
    instance.typeAdapter = typeAdapter;
  }
}
